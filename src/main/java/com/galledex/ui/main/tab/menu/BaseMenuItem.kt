/*
 * Carries a menu entry's fields and its mutable expand and red-dot flags, and binds by handing
 * itself to the holder's displayMenuItem.
 */
package com.galledex.ui.main.tab.menu

import com.galledex.content.model.Menu

abstract class BaseMenuItem(
    open val id: String,
    open val title: String,
    open val contentType: Int,
    open val url: String?,
    open val attributesClass: List<String>?,
    open val alias: String?,
    open val subMenus: List<Menu>?,
    open var isExpanded: Boolean,
    open var showRedDot: Boolean
) : MenuItem() {

    override fun bind(viewHolder: MenuVH) {
        viewHolder.displayMenuItem(this)
    }

    /**
     * Matches on id alone, ignoring title and flags.
     */
    override fun sameAs(item: MenuItem): Boolean {
        return item is BaseMenuItem && item.id == id
    }
}
