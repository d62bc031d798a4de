/*
 * Video list row model whose DiffUtil callback lets a list adapter compute minimal updates between
 * submitted lists.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil

data class VodAllVideo(
    val nid: String,
    val uuid: String?,
    val title: String?,
    val duration: String?,
    val releaseDate: String?,
    val category: String?,
    val url: String?,
    val type: String?,
    val imageUrl: String?
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<VodAllVideo>() {
            // Identity is nid alone, so a row whose other fields change is rebound in place rather
            // than removed and reinserted.
            override fun areItemsTheSame(
                oldItem: VodAllVideo,
                newItem: VodAllVideo
            ): Boolean = oldItem.nid == newItem.nid

            // Data-class equality compares all nine fields.
            override fun areContentsTheSame(
                oldItem: VodAllVideo,
                newItem: VodAllVideo
            ): Boolean = oldItem == newItem
        }
    }
}
