// Stand-in for the maker's item click callback of list adapters (the missing app.adapter.listeners type).
package app.adapter.listeners

import android.view.View

interface OnItemClickCallback<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
