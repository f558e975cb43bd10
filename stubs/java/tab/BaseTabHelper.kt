// Stand-in for the maker's tab helper: builds the tab indicator views and marks the selected tab (icon or tint, title colour).
package tab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

open class BaseTabHelper(host: StableFragmentTabHost, fm: FragmentManager, val context: Context) {
    val mTabHost: StableFragmentTabHost = host
    val fragmentManager: FragmentManager = fm

    open val selectedTabColor: Int = Color.BLACK
    private val normalTabColor: Int = Color.GRAY
    open val tabNormalIconIds: Array<Int>? = null
    open val tabSelectedIconIds: Array<Int>? = null
    open val tabTitleIds: Array<Int>? = null

    var currentIndex: Int = 0
    var onTabChangeListener: TabHost.OnTabChangeListener? = null

    /** Marks the newly selected tab, then forwards to [onTabChangeListener]. */
    val tabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val index = mTabHost.currentTab
        if (index != currentIndex) {
            mark(currentIndex, false)
            mark(index, true)
            currentIndex = index
        }
        onTabChangeListener?.onTabChanged(tabId)
    }

    private fun mark(index: Int, selected: Boolean) {
        if (tabNormalIconIds.isNullOrEmpty()) updateTabTint(index, selected) else updateTabIcon(index, selected)
    }

    /** A tab indicator: icon above title; either may be absent. */
    fun createTabView(titleRes: Int?, iconRes: Int?): View {
        val view = LinearLayout(context)
        view.tag = TAB
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER
        val pad = (6 * context.resources.displayMetrics.density).toInt()
        view.setPadding(0, pad, 0, pad)
        if (iconRes != null) {
            view.addView(ImageView(context).apply {
                tag = ICON
                setImageResource(iconRes)
            })
        }
        if (titleRes != null) {
            view.addView(TextView(context).apply {
                tag = TITLE
                setText(titleRes)
                setTextColor(normalTabColor)
                gravity = Gravity.CENTER
            })
        }
        return view
    }

    /** The index-th tab view made by [createTabView] that the host shows (normally the tab widget's children). */
    private fun tabView(index: Int): View? {
        val found = ArrayList<View>()
        fun collect(view: View) {
            if (view.tag == TAB) found.add(view)
            else if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(mTabHost)
        return found.getOrNull(index)
    }

    /** Selected tabs get their selected icon; the others their normal icon. */
    fun updateTabIcon(index: Int, selected: Boolean) {
        val view = tabView(index) ?: return
        val ids = (if (selected) tabSelectedIconIds else tabNormalIconIds) ?: return
        view.findViewWithTag<ImageView>(ICON)?.setImageResource(ids[index])
        view.findViewWithTag<TextView>(TITLE)?.setTextColor(if (selected) selectedTabColor else normalTabColor)
    }

    /** Selected tabs get their icon and title in [selectedTabColor]; the others in [normalTabColor]. */
    fun updateTabTint(index: Int, selected: Boolean) {
        val view = tabView(index) ?: return
        val color = if (selected) selectedTabColor else normalTabColor
        view.findViewWithTag<ImageView>(ICON)?.imageTintList = ColorStateList.valueOf(color)
        view.findViewWithTag<TextView>(TITLE)?.setTextColor(color)
    }

    private companion object {
        const val TAB = "tab_view"
        const val ICON = "tab_icon"
        const val TITLE = "tab_title"
    }
}
