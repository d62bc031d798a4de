package com.galledex.ui.main.tab.menu

sealed class MenuItem {

    /**
     * The type should match the layout resource id inorder to retrieve
     * the correct [MenuVH] creator.
     */
    abstract val type: Int
    abstract fun sameAs(item: MenuItem): Boolean
    /**
     * Calls the MenuVH display method matching this item's own kind.
     */
    abstract fun bind(viewHolder: MenuVH)
}
