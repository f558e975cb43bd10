// Stand-in for the maker's list page: binds the layout's RecyclerView to the adapter and shows the view model's list.
package com.welsalia.base.arch.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.listeners.OnItemClickCallback
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    /** The list's adapter. */
    abstract val adapter: CommonAdapter<T>

    open fun createAdapter(): CommonAdapter<T> = adapter

    open val loadMoreType: LoadMoreType get() = LoadMoreType.NONE

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun onItemClick(itemView: View, view: View, item: T, position: Int) {
    }

    /** Called for every bound row of a page adapter. */
    @Suppress("UNCHECKED_CAST")
    open fun bindItem(itemView: View, view: View, item: Any, position: Int) {
        onItemViewBound(itemView, view, item as T, position)
    }

    open fun onItemViewBound(itemView: View, view: View, item: T, bindingAdapterPosition: Int) {
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        val recyclerView = findRecyclerView(view) ?: return
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        recyclerView.setWillNotDraw(false)
        recyclerView.addItemDecoration(EmptyHint())
        getViewModel().listData.observe(viewLifecycleOwner) {
            adapter.submitList(it) { recyclerView.invalidate() }
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Draws "暂无数据" over an empty list once the view model has asked for it (setShowEmpty). */
    private inner class EmptyHint : RecyclerView.ItemDecoration() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GRAY
            textAlign = Paint.Align.CENTER
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (getViewModel().showEmpty.value != true || getViewModel().listData.value?.isEmpty() != true) return
            paint.textSize = 16 * parent.resources.displayMetrics.scaledDensity
            c.drawText("暂无数据", parent.width / 2f, parent.height / 2f, paint)
        }
    }
}

/** A CommonAdapter for [layoutId] whose clicks and binds go to this page's onItemClick and bindItem. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseListFragment<*, *, T>.createPageAdapter(layoutId: Int): CommonAdapter<T> {
    val page = this
    return CommonAdapter<T>(layout = layoutId).apply {
        onItemClickListener = object : OnItemClickCallback<Any?> {
            override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) =
                page.onItemClick(itemView, view, item as T, position)
        }
        onItemBound = { itemView, view, item, position -> page.bindItem(itemView, view, item as Any, position) }
    }
}
