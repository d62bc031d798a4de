/*
 * Describes one menu entry as a node in a tree, where subMenus holds the children and parentId
 * names the parent by id.
 */
package com.galledex.content.model

/**
 * sameAsParent is the only var, so it can change after construction, and subMenus defaults to an
 * empty list for a leaf.
 */
data class Menu (val id :String,
                 val title :String,
                 val weight :Int,
                 val parentId: String?,
                 var sameAsParent: Boolean,
                 val subMenus : List<Menu> = emptyList(),
                 val contentType : Int,
                 val url: String?,
                 val isLocalEdition:Boolean,
                 val attributesClass: List<String>? = null,
                 val alias: String? = null)
