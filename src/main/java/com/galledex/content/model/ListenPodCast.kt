/*
 * Describes one podcast entry and supplies DiffUtil rules for list updates: rows match by id, and
 * a matched row counts as unchanged only when all seven fields compare equal.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil

data class ListenPodCast(
    val id: String,
    val uuid: String?,
    val url: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val timeDistance: String?,
    val duration: String?,
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ListenPodCast> =
            object : DiffUtil.ItemCallback<ListenPodCast>() {
                override fun areItemsTheSame(old: ListenPodCast, new: ListenPodCast) = old.id == new.id
                override fun areContentsTheSame(old: ListenPodCast, new: ListenPodCast) = old == new
            }
    }
}
