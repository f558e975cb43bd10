// Stand-in for the maker's shape-view interface: a view whose background is built from a solid colour or gradient.
package shapeview

import android.graphics.drawable.GradientDrawable
import android.view.View

interface ShapeDrawableHost {
    val shapeDrawableBuilder: ShapeDrawableBuilder
}

class ShapeDrawableBuilder(private val view: View) {
    var solidColor: Int = 0
    var solidGradientColors: IntArray? = null

    /** Sets the view's background to the described shape (gradient colours win over the solid colour). */
    fun intoBackground() {
        val drawable = GradientDrawable()
        val colors = solidGradientColors
        if (colors != null && colors.size >= 2) drawable.colors = colors else drawable.setColor(solidColor)
        view.background = drawable
    }
}
