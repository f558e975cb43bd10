/*
 * Protractor page. ProtractorView keeps two arm directions in degrees and draws them over a ticked
 * circle. On each touch it moves the arm nearer the finger and reports the new angle through
 * onAngleChanged, and the fragment writes that angle into the result text. The companion holds the
 * pure math shared by the view and the fragment: a touch's direction, the smaller angle between
 * two directions, and the text format. Angles count counter-clockwise from 3 o'clock, so the
 * drawing code subtracts the sine term for screen y.
 */
package com.shem.ceju.module.measure.angle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvovia.streetviewsatellitenavigation.R
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** Protractor: the angle between two arms the user drags around the centre. */
class AngleMeasureFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ceju_angle, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val result = view.findViewById<TextView>(R.id.ceju_angle_result)
        // Setting the callback fires it at once, so the text shows "60.0°" for the starting arms
        // before any touch.
        view.findViewById<ProtractorView>(R.id.ceju_angle_view).onAngleChanged = { deg -> result.text = formatDegrees(deg) }
    }

    companion object {
        /** Direction in degrees [0, 360) from the centre to a touch point, counter-clockwise from 3 o'clock (screen y grows down). */
        fun armAngle(cx: Float, cy: Float, x: Float, y: Float): Double =
            (Math.toDegrees(atan2((cy - y).toDouble(), (x - cx).toDouble())) + 360.0) % 360.0

        /** Angle between two arm directions, 0..180. */
        fun angleBetween(a: Double, b: Double): Double {
            // Kotlin % keeps the sign, so the difference is brought into [0, 360): a=10, b=350
            // gives -340, then 20.
            val d = ((a - b) % 360.0 + 360.0) % 360.0
            // Past 180 the other way round is shorter: a=200, b=0 gives d=200, reported as 160.
            return if (d > 180.0) 360.0 - d else d
        }

        /**
         * Locale.US keeps a dot as the decimal mark, e.g. "60.0°".
         */
        fun formatDegrees(deg: Double): String = String.format(Locale.US, "%.1f°", deg)
    }
}

/** A circle with a tick every 10 degrees and two arms from its centre; a touch drags the nearer arm. */
class ProtractorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Directions in degrees [0, 360) from armAngle; the arms start at 0 and 60, so the first angle
     * is 60.
     */
    var armA = 0.0
        private set
    var armB = 60.0
        private set
    var onAngleChanged: ((Double) -> Unit)? = null
        set(value) {
            field = value
            // Calls the new callback at once with the current angle.
            value?.invoke(angle())
        }
    /**
     * 0 means no drag, 1 means armA is dragged, 2 means armB.
     */
    private var dragging = 0
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; strokeWidth = 2f; style = Paint.Style.STROKE }
    private val armPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 5f }

    fun angle(): Double = AngleMeasureFragment.angleBetween(armA, armB)

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius is 90% of half the shorter side, so the circle fits with a margin.
        val r = min(cx, cy) * 0.9f
        canvas.drawCircle(cx, cy, r, linePaint)
        for (deg in 0 until 360 step 10) {
            // Every 90 degrees gets a longer tick (15% of r against 7%).
            val len = if (deg % 90 == 0) r * 0.15f else r * 0.07f
            drawRay(canvas, cx, cy, deg.toDouble(), r - len, r, linePaint)
        }
        drawRay(canvas, cx, cy, armA, 0f, r, armPaint)
        drawRay(canvas, cx, cy, armB, 0f, r, armPaint)
    }

    private fun drawRay(canvas: Canvas, cx: Float, cy: Float, deg: Double, from: Float, to: Float, paint: Paint) {
        val c = cos(Math.toRadians(deg)).toFloat()
        val s = sin(Math.toRadians(deg)).toFloat()
        // The sine term is subtracted because screen y grows downward while the angles run
        // counter-clockwise.
        canvas.drawLine(cx + c * from, cy - s * from, cx + c * to, cy - s * to, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The finger's direction from the view centre, worked out for every event.
        val a = AngleMeasureFragment.armAngle(width / 2f, height / 2f, event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                dragging = if (AngleMeasureFragment.angleBetween(a, armA) <= AngleMeasureFragment.angleBetween(a, armB)) 1 else 2
            MotionEvent.ACTION_MOVE -> {}
            else -> { dragging = 0; return true }
        }
        // Moves the arm chosen on touch-down to the finger's direction.
        if (dragging == 1) armA = a else armB = a
        onAngleChanged?.invoke(angle())
        // Redraws with the new arm.
        invalidate()
        return true
    }
}
