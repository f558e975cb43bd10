// Stand-in for the maker's colour binding adapter.
package colorbinding

import android.view.View

object ColorBindingAdapter {
    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)
}
