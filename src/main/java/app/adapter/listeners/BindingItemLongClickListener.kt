/*
 * Passes a long click inside a bound row to the adapter's long-click callback, giving it the row's
 * binding root and the clicked view.
 */
package app.adapter.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class BindingItemLongClickListener(
    private val adapter: BaseAdapter<*, *>,
    private val holder: BaseViewHolder<*>,
    private val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.onItemLongClickListener?.let {
            val root = holder.binding.root
            holder.adapterPosition
            it.onItemLongClick(root, v)
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling can
        // still run when the touch ends.
        return false
    }
}
