/*
 * Passes a click on the row view itself to the adapter's item click callback.
 */
package app.adapter.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemClickListener(
    private val adapter: BaseAdapter<*, *>,
    private val holder: BaseViewHolder<*>,
    private val item: Any?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked view fills both view arguments; without a listener the click does nothing.
        adapter.onItemClickListener?.onItemClick(v, v, item, holder.adapterPosition)
    }
}
