/*
 * A menu entry drawn with the red item layout, with flags that default to collapsed and no red
 * dot. As a data class, its equality compares all nine constructor values, flags included.
 */
package com.galledex.ui.main.tab.menu

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Menu

data class HighlightedMenuItem(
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
    id, title, contentType, url, attributesClass, alias,
    subMenus, isExpanded, showRedDot
) {

    override val type: Int = R.layout.item_menu_red
}
