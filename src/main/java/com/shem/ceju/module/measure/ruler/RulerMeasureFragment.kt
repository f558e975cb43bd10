/*
 * RulerView converts pixels to millimetres with pxPerMm(xdpi), draws ticks from its left edge and
 * keeps two marks as x positions in pixels. Each change reports lengthCm through onLengthChanged,
 * and the fragment writes that length into the result text. The marks start unplaced at -1 and are
 * set to 1 cm and 3 cm on the first size change. The companion holds the conversion math shared by
 * the view and the fragment.
 */
package com.shem.ceju.module.measure.ruler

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
import kotlin.math.abs

/**
 * On-screen ruler: ticks in millimetres and centimetres from the display's xdpi, and the length
 * between the two marks the user drags.
 */
class RulerMeasureFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ceju_ruler, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val result = view.findViewById<TextView>(R.id.ceju_ruler_result)
        // If the marks are already placed, setting this reports the length at once; otherwise the
        // first report comes from onSizeChanged.
        view.findViewById<RulerView>(R.id.ceju_ruler_view).onLengthChanged = { cm -> result.text = formatCm(cm) }
    }

    companion object {
        /**
         * Exact inch-to-millimetre factor: xdpi 403 gives about 15.87 px per mm.
         */
        const val MM_PER_INCH = 25.4f

        /** Pixels per millimetre at the given dots per inch. */
        fun pxPerMm(xdpi: Float): Float = xdpi / MM_PER_INCH

        /** Distance in centimetres between two x positions (pixels) at the given dots per inch. */
        fun lengthCm(x1: Float, x2: Float, xdpi: Float): Float = abs(x2 - x1) / pxPerMm(xdpi) / 10f

        /**
         * Two decimals with a dot, e.g. "2.00 cm".
         */
        fun formatCm(cm: Float): String = String.format(Locale.US, "%.2f cm", cm)
    }
}

/** Horizontal ruler from the left edge of the screen with two draggable marks. */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Dots per inch along x; the display's xdpi unless it reports none. */
    val xdpi: Float = resources.displayMetrics.let { if (it.xdpi > 0f) it.xdpi else it.densityDpi.toFloat() }
    /**
     * -1 means the marks are not placed yet; onSizeChanged and touches then keep them in [0,
     * width].
     */
    var markA = -1f
        private set
    var markB = -1f
        private set
    var onLengthChanged: ((Float) -> Unit)? = null
        set(value) {
            field = value
            // Reports only once the marks exist, so a listener never sees the length between two
            // -1 marks.
            if (markA >= 0f) value?.invoke(lengthCm())
        }
    private var dragging = 0
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 2f }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 4f }
    /**
     * 14 dp text, scaled by display density.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 14f * resources.displayMetrics.density }

    /**
     * At xdpi 403 the starting marks, about 158.7 and 476.0 px, are 317.3 px apart, and 317.3 /
     * 15.87 / 10 gives 2.00 cm.
     */
    fun lengthCm(): Float = RulerMeasureFragment.lengthCm(markA, markB, xdpi)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only the first size change places the marks; later ones leave them where they are.
        if (markA < 0f) {
            val mm = RulerMeasureFragment.pxPerMm(xdpi)
            // On a view narrower than 3 cm, markB is clamped to the right edge and the first
            // length is shorter than 2 cm.
            markA = (10 * mm).coerceAtMost(w.toFloat())
            markB = (30 * mm).coerceAtMost(w.toFloat())
            onLengthChanged?.invoke(lengthCm())
        }
    }

    override fun onDraw(canvas: Canvas) {
        val mm = RulerMeasureFragment.pxPerMm(xdpi)
        // Tick lengths in sixths of the height: centimetre ticks take 2 units (a third),
        // half-centimetre ticks 1.4 and millimetre ticks 1.
        val unit = height / 6f
        var i = 0
        // One tick per millimetre from x = 0 until past the right edge.
        while (i * mm <= width) {
            val x = i * mm
            val len = if (i % 10 == 0) unit * 2 else if (i % 5 == 0) unit * 1.4f else unit
            canvas.drawLine(x, 0f, x, len, tickPaint)
            // Labels each centimetre with its number, 4 px to the right of the tick and just below
            // the long tick.
            if (i % 10 == 0) canvas.drawText((i / 10).toString(), x + 4f, unit * 2 + textPaint.textSize, textPaint)
            i++
        }
        canvas.drawLine(markA, 0f, markA, height.toFloat(), markPaint)
        canvas.drawLine(markB, 0f, markB, height.toFloat(), markPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Keeps the marks inside the view even when the finger leaves it.
        val x = event.x.coerceIn(0f, width.toFloat())
        when (event.actionMasked) {
            // Picks the mark nearer to the finger; a tie goes to markA.
            MotionEvent.ACTION_DOWN -> dragging = if (abs(x - markA) <= abs(x - markB)) 1 else 2
            MotionEvent.ACTION_MOVE -> {}
            else -> { dragging = 0; return true }
        }
        // Moves the chosen mark to the finger, then reports the new length and redraws.
        if (dragging == 1) markA = x else markB = x
        onLengthChanged?.invoke(lengthCm())
        invalidate()
        return true
    }
}
