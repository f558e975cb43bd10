// Stand-in for the maker's CommonAdapter: a BaseAdapter for one row layout whose clicks go to an OnItemClickCallback.
package com.welsalia.base.arch.list.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.adapter.listeners.OnItemClickCallback
import com.welsalia.base.arch.list.ListHelper

open class CommonAdapter<T>(
    brId: Int = 26,
    listenerBrId: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    layout: Int = 0
) : BaseAdapter<T, ViewDataBinding>(brId, listenerBrId, diffCallback) {

    open val layoutRes: Int = layout

    /** Called after each row is bound: (row, row, item, position). */
    var onItemBound: ((View, View, T, Int) -> Unit)? = null

    override fun getLayoutId(): Int = layoutRes

    open fun getItemClickCallback(): OnItemClickCallback<T>? = null

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        if (onItemClickListener == null) {
            val callback = getItemClickCallback()
            if (callback != null) onItemClickListener = object : OnItemClickCallback<Any?> {
                override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) =
                    callback.onItemClick(itemView, view, item as T, position)
            }
        }
        super.onBindViewHolder(holder, position)
        onItemBound?.invoke(holder.binding.root, holder.binding.root, getItem(position), position)
    }
}
