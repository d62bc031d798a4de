/*
 * Carries paging counts for a sorted or filtered listing, with an optional filter name and a flag
 * for showing the count.
 */
package com.galledex.content.model

data class SortFilterInfo(
    val isSortingOrFiltering: Boolean,
    val itemsShowing: Int,
    val totalItems: Int,
    val totalPage: Int,
    val currentPage: Int,
    val isFromAuthorLanding: Boolean = false,
    val filterName: String = "",
    val isShowFilterCount: Boolean = true
)
