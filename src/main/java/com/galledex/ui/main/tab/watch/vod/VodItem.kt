/*
 * Base type for entries of the VOD list. Each subclass supplies a layout id as its type, routes
 * itself to its own display method on VodViewHolder, and defines sameAs for comparison.
 */
package com.galledex.ui.main.tab.watch.vod

sealed class VodItem {
    abstract val type: Int

    /**
     * Simply delegates to displayIn. The subclass picks which holder method runs.
     */
    fun bind(viewHolder: VodViewHolder) {
        displayIn(viewHolder)
    }

    abstract fun displayIn(viewHolder: VodViewHolder)

    abstract fun sameAs(item: VodItem): Boolean
}
