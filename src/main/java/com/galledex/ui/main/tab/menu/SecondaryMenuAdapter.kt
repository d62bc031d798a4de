/*
 * Lists MenuItem rows, taking each row's view type from the item's type and building holders from
 * MenuVH.CREATORS. Holders report clicks to a private listener. An expand click rebinds that
 * item's row. An item click goes to the outer CategoryMenuAdapter.OnItemClickListener, and a raw
 * Menu is first wrapped in a NormalMenuItem.
 */
package com.galledex.ui.main.tab.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galledex.content.model.Menu

class SecondaryMenuAdapter(
    private val itemClickListener: CategoryMenuAdapter.OnItemClickListener
) :
    ListAdapter<MenuItem, MenuVH>(DIFF_UTIL) {

    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onBindViewHolder(holder: MenuVH, position: Int) {
        getItem(position)?.bind(holder)
    }

    /**
     * An unknown view type throws IllegalArgumentException instead of yielding a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuVH =
        MenuVH.CREATORS[viewType]?.let { it(parent, menuItemClickListener) }
            ?: throw IllegalArgumentException("Invalid view type: $viewType")

    private val menuItemClickListener = object : MenuVH.OnMenuItemClickListener {

        override fun onExpandClick(data: Any) {
            if (data is BaseMenuItem) {
                // The row is found by equality in currentList, and only that row is rebound.
                notifyItemChanged(currentList.indexOf(data))
            }
        }

        override fun onItemClick(data: Any) {
            if (data is BaseMenuItem) {
                itemClickListener.onMenuItemClick(data)
            } else if (data is Menu) {
                // Sub-menu entries arrive as Menu and are wrapped as a NormalMenuItem, with
                // isExpanded and showRedDot left at their false defaults.
                itemClickListener.onMenuItemClick(
                    NormalMenuItem(
                        data.id, data.title, data.contentType, data.url,
                        data.attributesClass, data.alias, data.subMenus
                    )
                )
            }

        }
    }

    companion object {

        val DIFF_UTIL = object : DiffUtil.ItemCallback<MenuItem>() {

            override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                // Identity uses sameAs. Contents use equality, which for the data-class items also
                // covers the mutable isExpanded and showRedDot.
                return oldItem.sameAs(newItem)
            }

            override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
