/*
 * Models one row of the menu table. parentId links a menu to its parent, and weight gives an
 * integer rank. type and contentType are plain Ints, so nothing here ties them to MenuType or
 * MenuContentType codes.
 */
package com.galledex.content.db.entity

/**
 * sameAsParent is the only var, so it can change after construction; every other property stays
 * fixed.
 */
data class MenuEntity(
    val entityId: String,

    val id: String,

    val type: Int,

    val title: String,

    val uri: String? = null,

    val alias: String? = null,

    val weight: Int,

    val parentId: String?,

    var sameAsParent: Boolean,

    val contentType: Int,

    val landingPageType: Int,

    val url: String?,

    val isLocalEdition: Boolean,

    val attributesClass: List<String>? = null
) {
    companion object {
        const val TABLE_NAME = "menu"
        const val COLUMN_ENTITY_ID = "entity_id"
        const val COLUMN_ID = "id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_TITLE = "title"
        const val COLUMN_URI = "uri"
        const val COLUMN_ALIAS = "alias"
        const val COLUMN_WEIGHT = "weight"
        const val COLUMN_PARENT_ID = "parent_id"
        const val COLUMN_SAME_AS_PARENT = "same_as_parent"
        const val COLUMN_CONTENT_TYPE = "content_type"
        const val COLUMN_LANDING_PAGE_TYPE = "landing_page_type"
        const val COLUMN_URL = "url"
        /**
         * The isLocalEdition property maps to the shorter column name is_local.
         */
        const val COLUMN_IS_LOCAL = "is_local"
        const val COLUMN_ATTRIBUTES_CLASS = "attributes_class"
    }
}
