/*
 * Compact menu row that passes all its fields to BaseMenuItem and only sets type to the
 * item_menu_small layout.
 */
package com.galledex.ui.main.tab.menu

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Menu

data class SmallMenuItem(
    override val id: String,
    override val title: String,
    override val contentType: Int,
    override val url: String?,
    override val attributesClass: List<String>?,
    override val alias: String?,
    override val subMenus: List<Menu>?,
    override var isExpanded: Boolean = false,
    override var showRedDot: Boolean = false
) : BaseMenuItem(
    id, title, contentType, url,
    attributesClass, alias, subMenus, isExpanded, showRedDot
) {
    /**
     * The layout id doubles as the view type, so these items get a separate holder kind from
     * NormalMenuItem.
     */
    override val type: Int = R.layout.item_menu_small
}
