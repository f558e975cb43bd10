/*
 * The accelerometer listener is registered in onResume and removed in onPause and again in
 * onDestroyView, so readings arrive only while the page is shown. Each event carries the gravity
 * components x, y and z. tiltX and tiltY turn them into angles, formatTilt writes the text, and
 * bubbleOffset moves the bubble inside the plate. Without an accelerometer nothing is registered
 * and the text says so.
 */
package com.shem.ceju.module.measure.level

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvovia.streetviewsatellitenavigation.R
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.sqrt

/** Bubble level: tilt on both axes from the accelerometer, shown as text and as the bubble's offset. */
class LevelMeasureFragment : Fragment(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var valueView: TextView? = null
    private var plate: View? = null
    private var bubble: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ceju_level, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        valueView = view.findViewById(R.id.ceju_level_value)
        plate = view.findViewById(R.id.ceju_level_plate)
        bubble = view.findViewById(R.id.ceju_level_bubble)
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (sensor == null) valueView?.setText(R.string.ceju_level_none)
    }

    override fun onResume() {
        super.onResume()
        // With no accelerometer there is nothing to register.
        sensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onDestroyView() {
        sensorManager?.unregisterListener(this)
        // The views are dropped so that the fragment holds none after its view is destroyed.
        valueView = null
        plate = null
        bubble = null
        super.onDestroyView()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Destructuring below needs three values.
        if (event.values.size < 3) return
        // FloatArray destructuring takes values[0..2]: lying flat gives about (0, 0, 9.81), so
        // both tilts are 0.
        val (x, y, z) = event.values
        // x and z equal (about 6.94 each) gives atan2(6.94, 6.94) = 45 degrees, the bubble's full
        // deflection.
        val tiltX = tiltX(x, y, z)
        val tiltY = tiltY(x, y, z)
        valueView?.text = formatTilt(tiltX, tiltY)
        // Half the free space between the plate and the bubble keeps the bubble's edge inside the
        // plate: plate 300 px and bubble 60 px give 120 px. Before layout both widths are 0 and
        // the bubble does not move.
        val radius = ((plate?.width ?: 0) - (bubble?.width ?: 0)) / 2f
        // The bubble floats to the higher side: device y points up the screen, screen y down.
        bubble?.translationX = bubbleOffset(tiltX, radius)
        bubble?.translationY = -bubbleOffset(tiltY, radius)
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        /** Full deflection of the bubble at this tilt. */
        const val MAX_TILT = 45.0

        /** Tilt in degrees about the device's y axis (left/right), from the gravity components. */
        fun tiltX(x: Float, y: Float, z: Float): Double = Math.toDegrees(atan2(x.toDouble(), sqrt((y * y + z * z).toDouble())))

        /** Tilt in degrees about the device's x axis (top/bottom), from the gravity components. */
        fun tiltY(x: Float, y: Float, z: Float): Double = Math.toDegrees(atan2(y.toDouble(), sqrt((x * x + z * z).toDouble())))

        /** Bubble offset in pixels for a tilt, in [-radius, radius]. */
        fun bubbleOffset(tilt: Double, radius: Float): Float = (tilt / MAX_TILT).coerceIn(-1.0, 1.0).toFloat() * radius

        /**
         * Locale.US keeps a dot as the decimal mark, e.g. "X 1.5°  Y -3.0°".
         */
        fun formatTilt(tiltX: Double, tiltY: Double): String = String.format(Locale.US, "X %.1f°  Y %.1f°", tiltX, tiltY)
    }
}
