/*
 * Base view holder for the menu list. MenuItem.bind calls one of the display methods, and
 * subclasses override the ones for the item kinds they show. CREATORS maps each layout id to the
 * factory that builds the matching holder.
 */
package com.galledex.ui.main.tab.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R

abstract class MenuVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface OnMenuItemClickListener {

        fun onItemClick(item: Any)

        fun onExpandClick(item: Any)
    }

    /**
     * This default does nothing, so a Label bound to a holder that does not override it leaves the
     * row unchanged.
     */
    open fun displayLabel(item: Label) {
        // Override this method to handle Label type
    }

    open fun displayMenuItem(item: BaseMenuItem) {
        // Override this method to handle BaseMenuItem type
    }

    companion object {

        /**
         * The keys must match MenuItem.type values; a type that is missing here has no creator to
         * look up.
         */
        val CREATORS: Map<Int, (ViewGroup, OnMenuItemClickListener) -> MenuVH> = mapOf(
            MenuLabelVH.LAYOUT_ID to { view, listener ->
                MenuLabelVH.create(view, listener)
            },
            R.layout.item_divider to { view, listener ->
                DividerVH.create(view, listener)
            },
            R.layout.item_empty to { view, listener ->
                EmptyVH.create(view, listener)
            },
            MenuItemRedVH.LAYOUT_ID to { view, listener ->
                MenuItemRedVH.create(view, listener)
            },
            MenuItemVH.LAYOUT_ID to { view, listener ->
                MenuItemVH.create(view, listener)
            },
            MenuItemSmallVH.LAYOUT_ID to { view, listener ->
                MenuItemSmallVH.create(view, listener)
            }
        )
    }
}
