/*
 * Light meter page. The light sensor is looked up in onViewCreated. The listener is registered on
 * resume and removed on pause and when the view is destroyed, so values arrive only while the page
 * is shown. Each event's first value is formatted with one decimal.
 */
package com.shem.ceju.module.measure.light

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

/** Light meter: illuminance in lux from the light sensor while the page is shown. */
class LightSensorFragment : Fragment(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var valueView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ceju_light, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        valueView = view.findViewById(R.id.ceju_light_value)
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
        // With no light sensor the text says so and onResume registers nothing.
        if (sensor == null) valueView?.setText(R.string.ceju_light_none)
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_UI asks for a rate suited to updating the screen.
        sensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onDestroyView() {
        sensorManager?.unregisterListener(this)
        valueView = null
        super.onDestroyView()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For TYPE_LIGHT, values[0] is illuminance in lux; an empty array is skipped.
        if (event.values.isNotEmpty()) valueView?.text = formatLux(event.values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        /**
         * One decimal with a dot, e.g. "320.0 lx".
         */
        fun formatLux(lux: Float): String = String.format(Locale.US, "%.1f lx", lux)
    }
}
