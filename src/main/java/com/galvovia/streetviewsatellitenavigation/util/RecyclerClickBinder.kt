/*
 * Sets one item-click listener on the adapter that ignores the adapter and view arguments and
 * passes only the position. A second bind replaces the first.
 */
package com.galvovia.streetviewsatellitenavigation.util

import com.chad.library.adapter.base.BaseQuickAdapter

/** Forwards a row click of a BRVAH adapter as its position. */
object RecyclerClickBinder {
    fun bindItemClick(adapter: BaseQuickAdapter<*, *>, onClick: (position: Int) -> Unit) {
        adapter.setOnItemClickListener { _, _, position -> onClick(position) }
    }
}
