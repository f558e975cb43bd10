/*
 * Passes a long click on the row view to the adapter's long-click callback, giving it that view as
 * both arguments.
 */
package app.adapter.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener(
    private val adapter: BaseAdapter<*, *>,
    private val holder: BaseViewHolder<*>,
    private val item: Any?
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.onItemLongClickListener?.let {
            holder.adapterPosition
            it.onItemLongClick(v, v)
        }
        // False leaves the event unconsumed, so a normal click can still follow on release.
        return false
    }
}
