// Stand-in for the maker's data-binding list adapter: rows bound to a BR variable, clicks via app.adapter.listeners.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.listeners.BindingItemClickListener
import app.adapter.listeners.BindingItemLongClickListener
import app.adapter.listeners.ItemClickListener
import app.adapter.listeners.OnItemClickCallback
import com.welsalia.base.arch.list.ListHelper

class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/**
 * [brId] is the BR id the item is bound to; [listenerBrId] (0 = none) the BR id that gets an item click listener
 * for the layout to attach to a child view. The whole row reports clicks to [onItemClickListener].
 */
abstract class BaseAdapter<T, VB : ViewDataBinding>(
    private val brId: Int,
    private val listenerBrId: Int,
    diffCallback: DiffUtil.ItemCallback<T>?
) : ListAdapter<T, BaseViewHolder<VB>>(diffCallback ?: ListHelper.getSimpleItemCallback()) {

    constructor(brId: Int, diffCallback: DiffUtil.ItemCallback<T>?) : this(brId, 0, diffCallback)

    /** The expanded form of a call with defaults: only brId, listenerBrId and diffCallback matter. */
    constructor(
        brId: Int, listenerBrId: Int, unused: Int, mask: Int, diffCallback: DiffUtil.ItemCallback<T>?,
        a: Any?, b: Any?, c: Any?, d: Any?
    ) : this(brId, listenerBrId, diffCallback)

    fun interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, view: View)
    }

    var onItemClickListener: OnItemClickCallback<Any?>? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(brId, item)
        if (listenerBrId != 0) binding.setVariable(listenerBrId, ItemClickListener(this, holder, item))
        binding.root.setOnClickListener(BindingItemClickListener(this, holder, item))
        binding.root.setOnLongClickListener(BindingItemLongClickListener(this, holder, item))
        binding.executePendingBindings()
    }
}
