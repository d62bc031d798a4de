/*
 * Describes one page of search results and works out a window of up to five page indices for the
 * pager.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil
import search.SearchResult
import kotlin.math.max
import kotlin.math.min

data class PagingInfo(
    val itemCount: Int = 0,
    val itemPerPage: Int = 0,
    val totalItems: Int = 0,
    val currentPage: Int = 0,
    val totalPage: Int = 0
) {
    companion object {
        /**
         * Items and contents are both compared by full data-class equality.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PagingInfo>() {
            override fun areContentsTheSame(
                oldItem: PagingInfo,
                newItem: PagingInfo
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: PagingInfo,
                newItem: PagingInfo
            ) = oldItem == newItem
        }

        fun fromSearchResult(searchResult: SearchResult): PagingInfo {
            return PagingInfo(
                searchResult.hits.size,
                searchResult.itemPerPage,
                searchResult.totalCount,
                searchResult.page,
                searchResult.totalPages
            )
        }
    }

    /**
     * Keeps currentPage near the middle of the window, clamped at both ends; page 5 of 10 gives
     * 3..7, and page 8 of 10 gives 5..9.
     */
    val minIndex = when {
        currentPage < 3 -> 0
        currentPage > totalPage - 4 -> max(0, totalPage - 5)
        else -> max(0, currentPage - 2)
    }

    /**
     * When totalPage is 0 this gives -1, so the range is empty.
     */
    val maxIndex = min(minIndex + 4, totalPage - 1)
}
