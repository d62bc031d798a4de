/*
 * View holder for regular menu rows, built from the item_menu layout; it adds nothing of its own
 * to BaseMenuItemVH, so only the layout sets it apart.
 */
package com.galledex.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R

class MenuItemVH(view: View, val itemClickListener: MenuVH.OnMenuItemClickListener) :
    BaseMenuItemVH(view, itemClickListener) {

    companion object {

        val LAYOUT_ID = R.layout.item_menu

        fun create(parent: ViewGroup, itemClickListener: MenuVH.OnMenuItemClickListener): MenuVH {
            // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return MenuItemVH(view, itemClickListener)
        }
    }
}
