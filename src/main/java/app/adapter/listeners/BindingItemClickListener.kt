/*
 * Passes a click on a view inside a bound row to the adapter's item click callback.
 */
package app.adapter.listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class BindingItemClickListener(
    private val adapter: BaseAdapter<*, *>,
    private val holder: BaseViewHolder<*>,
    private val item: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The binding root goes in as the row view and v as the clicked view; without a listener
        // the click does nothing.
        adapter.onItemClickListener?.onItemClick(holder.binding.root, v, item, holder.adapterPosition)
    }
}
