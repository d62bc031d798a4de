/*
 * Pairs a menu with sub-menus; sortedSubMenus re-sorts them by weight on every read.
 */
package com.galledex.content.db.entity

data class MenuWithSubMenusEntity(
    val menu: MenuEntity,

    val subMenus: List<MenuEntity> = emptyList()
) {
    val sortedSubMenus: List<MenuEntity>
        get() = subMenus.sortedBy { it.weight }
}
