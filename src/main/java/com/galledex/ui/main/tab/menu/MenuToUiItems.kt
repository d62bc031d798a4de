/*
 * Flattens Menu models into the rows the menu list shows: the given feed item first, then one
 * NormalMenuItem for each menu, in order.
 */
package com.galledex.ui.main.tab.menu

import com.galledex.content.model.Menu

fun List<Menu>.toMenuUiItems(
    level: Int,
    showDivider: Boolean,
    myFeedItem: NormalMenuItem
): List<MenuItem> = mutableListOf<MenuItem>().apply {
    // An empty menu list gives an empty result, and the feed item is left out too.
    if (this@toMenuUiItems.isNotEmpty()) {
        add(myFeedItem)
        // For three menus where only the second has sub menus, hasDivider is true at index 0 and
        // at index 1, and false at index 2 because it is the last.
        addAll(this@toMenuUiItems.mapIndexed { i, menu ->
            menu.toMenuUiItems(
                // divider only if there is another item next to this one and either of them has sub menus
                hasDivider = (i < this@toMenuUiItems.size - 1
                        && (menu.subMenus.isNotEmpty() || this@toMenuUiItems[i + 1].subMenus.isNotEmpty())),
                level,
                showDivider
            )
        }.flatten())
    }
}

fun Menu.toMenuUiItems(
    hasDivider: Boolean,
    level: Int,
    showDivider: Boolean
): List<MenuItem> = mutableListOf<MenuItem>().apply {
    add(
        NormalMenuItem(
            id,
            title,
            contentType,
            url,
            attributesClass,
            alias,
            subMenus,
            false
        )
    )
}
