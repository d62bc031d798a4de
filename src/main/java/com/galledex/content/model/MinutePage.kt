/*
 * Describes one minute page and the optional IDs of its neighbouring pages.
 */
package com.galledex.content.model

data class MinutePage(
    val currentPageId: String,
    val nextPageId: String? = null,
    val prevPageId: String? = null,
    val publishdate: String? = null,
    val lastupdated: String? = null
) {
    /**
     * Compares only the current, next and previous page IDs, so pages that differ only in
     * publishdate or lastupdated count as the same.
     */
    fun sameAs(newItem: MinutePage): Boolean {
        return this.currentPageId == newItem.currentPageId &&
                this.nextPageId == newItem.nextPageId &&
                this.prevPageId == newItem.prevPageId
    }
}
