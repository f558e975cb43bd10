// Stand-in for the maker's binding helpers for visibility and clicks (one object for the names the bindings use).
package util

import android.view.View

object ViewVisibilityUtil {
    /** A click runs [action]; null clears the listener. */
    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        view.setOnClickListener(action?.let { View.OnClickListener { it() } })
    }

    @JvmStatic
    fun bindClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)

    /** true: VISIBLE, else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean?) = setVisible(view, visible)

    /** true: GONE, else VISIBLE. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
