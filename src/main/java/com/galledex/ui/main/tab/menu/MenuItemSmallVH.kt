/*
 * View holder for small menu rows, built from the item_menu_small layout; it adds nothing of its
 * own to BaseMenuItemVH, so it differs from the other entry holders only in layout.
 */
package com.galledex.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R

class MenuItemSmallVH(view: View, val itemClickListener: MenuVH.OnMenuItemClickListener) :
    BaseMenuItemVH(view, itemClickListener) {

    companion object {

        val LAYOUT_ID = R.layout.item_menu_small

        fun create(parent: ViewGroup, itemClickListener: MenuVH.OnMenuItemClickListener): MenuVH {
            // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return MenuItemSmallVH(view, itemClickListener)
        }
    }
}
