// Stand-in for the maker's window helper: status-bar and navigation-bar styling of an activity window.
package windowutil

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

@Suppress("DEPRECATION")
object ActivityWindowUtil {

    /** Transparent status bar with the content laid out beneath it. */
    @JvmStatic
    fun initWindowStyle(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun applyImmersive(activity: Activity) = initWindowStyle(activity)

    /** Dark status-bar icons, for light pages. */
    @JvmStatic
    fun initWindowAppearance(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun applyDarkMode(activity: Activity) = initWindowAppearance(activity)

    /** Pads the content root by the status-bar height, so a page laid out beneath the bar starts below it. */
    @JvmStatic
    fun applyParentPadding(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val top = if (id != 0) activity.resources.getDimensionPixelSize(id) else 0
        content.setPadding(content.paddingLeft, top, content.paddingRight, content.paddingBottom)
    }

    @JvmStatic
    fun hideNavigationBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
