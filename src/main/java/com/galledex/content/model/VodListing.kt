/*
 * Listing row model whose DiffUtil callback lets list adapters diff successive lists.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil

data class VodListing(
    val tid: String,
    val uuid: String?,
    val name: String?,
    val url: String?,
    val imageUrl: String?,
    val type: StoryType,
    val landingPage: String?
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<VodListing>() {
            // Rows match by tid alone; any other field change is reported as a content change.
            override fun areItemsTheSame(
                oldItem: VodListing,
                newItem: VodListing
            ): Boolean = oldItem.tid == newItem.tid

            // Data-class equality, so type and landingPage differences also trigger a rebind.
            override fun areContentsTheSame(
                oldItem: VodListing,
                newItem: VodListing
            ): Boolean = oldItem == newItem
        }
    }
}
