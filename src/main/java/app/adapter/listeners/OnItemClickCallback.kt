// The item click callback of the list adapters (absent from the first commit; CommonAdapter calls it).
package app.adapter.listeners

import android.view.View

/**
 * Handlers receive the item and its position directly, so they need no list lookup.
 */
interface OnItemClickCallback<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
