/*
 * Describes one programme entry for list display; its DiffUtil callback treats entries with the
 * same id as one row and reports a change when any of the five fields differ.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil

data class ListenProgram(
    val id: String,
    val uuid: String?,
    val url: String?,
    val thumbnailUrl: String?,
    val title: String?,
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ListenProgram> =
            object : DiffUtil.ItemCallback<ListenProgram>() {
                override fun areItemsTheSame(old: ListenProgram, new: ListenProgram) = old.id == new.id
                override fun areContentsTheSame(old: ListenProgram, new: ListenProgram) = old == new
            }
    }
}
