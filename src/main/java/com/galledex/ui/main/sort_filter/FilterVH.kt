/*
 * Sets up the shared base for every filter-list row holder. A subclass overrides only the display
 * method for its own item kind, and the other methods stay as no-ops. CREATORS lets a caller build
 * the matching holder from a layout id, and every holder it builds gets the same listener to
 * report user actions.
 */
package com.galledex.ui.main.sort_filter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Filter

abstract class FilterVH(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Two overloads share this name and differ only by item type, so the static type of the
     * argument decides which one runs.
     */
    open fun displayFilterSubHeader(item: FilterSubHeaderMyFeedItem, collapsed: Boolean) = Unit

    open fun displayFilterSubHeader(item: FilterSubHeaderItem, collapsed: Boolean) = Unit

    open fun displayFilterCheck(item: FilterCheckboxItem) = Unit

    companion object {
        // Maps each item layout to the factory that builds its view holder.
        val CREATORS =
            mapOf<Int, (ViewGroup, OnFilterItemClickListener) -> FilterVH>(
                R.layout.item_filter_header to FiltersHeaderVH.Companion::create,
                R.layout.item_filter_sub_header to FilterSubHeaderVH.Companion::create,
                R.layout.item_filter_sub_header_my_feed to FilterSubHeaderMyFeedVH.Companion::create,
                R.layout.item_checkbox to FilterItemCheckVH.Companion::create
            )
    }

    /**
     * Receives every user action from filter rows: checkbox changes, clear-all and sub-header
     * toggles.
     */
    interface OnFilterItemClickListener {
        fun onCheckedChange(filter: Filter, checked: Boolean)

        fun onClearAll()

        /**
         * Receives the sub-header's raw stored title, not the capitalised label shown on screen.
         */
        fun onToggleExpandOrCollapse(title: String)
    }
}
