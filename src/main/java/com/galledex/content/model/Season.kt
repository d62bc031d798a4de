/*
 * Describes a programme season for list display: its identifiers, selection flag, paging position
 * and optional episodes, plus DiffUtil callbacks for list adapters. The Pager state feeds
 * isNextPageAvailable and getNextPage, while EpisodeDetail compares its id with articleId or
 * latestEpisodeId to mark a playing episode. Content comparison uses data-class equality, so a
 * change to isSelected counts as changed content.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil

data class Season (
    val id: String,
    val programId: String,
    val seasonId: String,
    val seasonName: String?,
    val episodeCount: Int?,
    var isSelected: Boolean = false,
    val pager: Pager,
    val episodes: List<EpisodeDetail>? = emptyList()
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Season>() {
            // Items match on seasonId alone, so id and programId are ignored when identifying a
            // season.
            override fun areItemsTheSame(oldItem: Season, newItem: Season): Boolean = oldItem.seasonId == newItem.seasonId
            override fun areContentsTheSame(oldItem: Season, newItem: Season): Boolean = oldItem == newItem
        }
    }
    /**
     * Joins the three ids with no separator, e.g. id "1", programId "23" and seasonId "4" give
     * "1234".
     */
    val masterId: String
        get() = id + programId + seasonId
    data class EpisodeDetail(
        val uuid: String?,
        val id: String?,
        val title: String?,
        val url: String?,
        val name: String?,
        val type: String?,
        val duration: String?,
        val timeDistance: String?,
        val description: String?,
        val imageUrl: String?,
        val articleId: String?,
        val latestEpisodeId: String?,
        val programme: Programme?
    ) {
        companion object {
            val DIFF_UTIL = object : DiffUtil.ItemCallback<EpisodeDetail>() {
                override fun areItemsTheSame(oldItem: EpisodeDetail, newItem: EpisodeDetail): Boolean = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: EpisodeDetail, newItem: EpisodeDetail): Boolean = oldItem == newItem
            }
        }

        /**
         * Both ids must be non-null, so two null ids never count as playing.
         */
        val isVideoPlaying: Boolean
            get() = id != null && articleId != null && id == articleId

        val isProgramVideoPlaying: Boolean
            get() = id != null && latestEpisodeId != null && id == latestEpisodeId

    }

    data class Programme(
        val type: String?,
        val name: String?
    )

    data class Pager(
        val totalItems: Int, val pagesCount: Int, val itemsPerPage: Int, val page: Int
    )

    fun getNextPage(): Int {
        /**
         * Stays on the current page when no further page remains, e.g. pagesCount 5 with page 3
         * returns 4, but page 4 returns 4.
         */
        return if (isNextPageAvailable) pager.page + 1 else pager.page
    }

    val isNextPageAvailable: Boolean
        get() = pager.pagesCount - pager.page > 1

    // Display season information
    val seasonFullName: String
        get() {
            var name = ""
            if (seasonName != null) {
                name = "$seasonName "
            }
            // E.g. "Spring" with 10 episodes gives "Spring (10)", a null name gives "(10)", and a
            // null count prints "(null)".
            return "$name($episodeCount)"
        }
}
