/*
 * Holds one filter; only id and name must be given.
 */
package com.galledex.content.model

data class Filter(
    val id: String,
    val name: String,
    val algoliaAttribute: String = "",
    val category: Int = 0,
    val isDisable: Boolean = false
)
