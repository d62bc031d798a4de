package search

import androidx.recyclerview.widget.DiffUtil
import com.galledex.content.model.StoryType
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.galledex.util.formatMinutes

/**
 * One page of Algolia hits with the paging the index reports, the keyword searched and the sort
 * and filters applied. Pages count from 0.
 */
data class SearchResult(
    val hits: List<SearchHit> = emptyList(),
    val keyword: String = "",
    val page: Int = 0,
    val totalPages: Int = 0,
    val totalCount: Int = 0,
    val itemPerPage: Int = 0,
    val filter: AlgoliaSortFilter = AlgoliaSortFilter()
) {
    /**
     * One story, video, program or topic found. publishDate is the release date in epoch seconds;
     * followingUuids are the followable uuids (topics, authors, programs) the hit belongs to.
     */
    data class SearchHit(
        val id: String,
        val title: String?,
        val categories: List<String>?,
        val imageUrl: String?,
        val keywords: List<String>?,
        val timeDistance: String?,
        val authors: List<String>?,
        val type: StoryType,
        val url: String?,
        val uuid: String?,
        val isPaywalled: List<String>?,
        val durationInSeconds: Int?,
        val isLatest: Boolean,
        val isLiveStreaming: Boolean,
        val programId: String?,
        val contentOrigin: String?,
        val publishDate: Long? = null,
        val followingUuids: List<String>? = null
    ) {
        val isVideo: Boolean get() = type == StoryType.VIDEO

        val duration: String? get() = formatMinutes(durationInSeconds)

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchHit>() {
                override fun areItemsTheSame(oldItem: SearchHit, newItem: SearchHit) = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: SearchHit, newItem: SearchHit) = oldItem == newItem
            }
        }
    }

    companion object {
        fun empty() = SearchResult()
    }
}
