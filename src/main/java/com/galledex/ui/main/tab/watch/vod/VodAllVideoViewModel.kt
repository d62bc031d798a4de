/*
 * Supplies the paged video list for a listing screen from one of two sources, chosen by the
 * inherited dataFlow. The Algolia path combines page, keyword and sort option, runs a search
 * limited to videos, maps the hits to VodAllVideo and wraps the outcome in loading, success or
 * error Resources. The today path combines page and sort option and hands them to videoRepository.
 * sortFlow is shared by both paths, so calling sort() reruns whichever source is active.
 */
package com.galledex.ui.main.tab.watch.vod

import androidx.lifecycle.viewModelScope
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.VodAllVideo
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.VideoRepository
import com.galledex.model.Resource
import com.galledex.search.repository.SearchRepository
import com.galledex.ui.main.sort_filter.algolia.AlgoliaFilter
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.galledex.ui.main.tab.menu.listen.listing.BaseListenListingViewModel
import com.galledex.ui.main.tab.menu.listen.listing.podcast.SortPopup
import com.galledex.ui.main.tab.menu.listen.listing.podcast.SortPopup.SortOption
import search.SearchResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class VodAllVideoViewModel(
    private val videoRepository: VideoRepository,
    private val searchRepository: SearchRepository,
    private val adRepository: AdRepository,
) : BaseListenListingViewModel<VodAllVideo>() {

    private val sortFlow = MutableStateFlow(SortOption.MOST_RECENT)

    override fun algoliaDataFlow(): Flow<Resource<Pair<PagingInfo, List<VodAllVideo>>>> = dataFlow.flatMapLatest { source ->
        combine(
            pageFlow,
            keywordFlow.distinctUntilChanged(),
            sortFlow
        ) { page, keyword, sortOption ->
            Triple(page, keyword, sortOption)
        }.filter {
            // The filter sits inside flatMapLatest over dataFlow, so this inner flow emits nothing
            // unless the source is ALGOLIA, and switching source cancels any running search.
            source == DataFlow.ALGOLIA
        }.flatMapLatest { (pageIndex, keyword, sortOption) ->
            flow {
                emit(Resource.loading(null))
                // Only MOST_RECENT maps to true; any other option passes false.
                val sortBy: Boolean = sortOption == SortOption.MOST_RECENT
                val sortAndFilter: AlgoliaSortFilter = createAlgoliaSortFilter(sortBy)

                val searchResult =
                    searchRepository.searchVodAllVideo(keyword, pageIndex, sortAndFilter)
                val hits = searchResult.hits
                val pagingInfo = PagingInfo.fromSearchResult(searchResult)
                val items = hits.map { it.toVodAllVideo() }
                emit(Resource.success(pagingInfo to items))
            }.catch {
                emit(Resource.error(it, null))
            }
        }
    }

    // Restricts the search to documents of type "video"
    private fun createAlgoliaSortFilter(sortBy: Boolean): AlgoliaSortFilter =
        AlgoliaSortFilter(
            sortBy,
            listOf(
                AlgoliaFilter(
                    "type",
                    listOf("video"),
                    emptyList()
                )
            )
        )

    /**
     * Only the first category is kept, and the hit's type is passed as its name string.
     */
    private fun SearchResult.SearchHit.toVodAllVideo(): VodAllVideo = VodAllVideo(
        id,
        uuid,
        title,
        duration,
        timeDistance,
        categories?.first(),
        url,
        type.name,
        imageUrl
    )

    override fun todayDataFlow(): Flow<Resource<Pair<PagingInfo, List<VodAllVideo>>>> = dataFlow.flatMapLatest { source ->
        combine(
            pageFlow,
            sortFlow
        ) { page, sortOption ->
            page to sortOption
        }.filter {
            // Unlike the Algolia path, no loading Resource is emitted here; the repository flow is
            // passed through as is.
            source == DataFlow.TODAY
        }.flatMapLatest { (pageIndex, sortOption) ->
            videoRepository.getVodAllVideos(
                pageIndex,
                sortOption == SortOption.MOST_RECENT,
            )
        }
    }

    fun fetchData(page: Int = 0) {
        fetch(page)
    }

    fun getGrapData(url: String) = adRepository.getGrapShot(url)
    /**
     * sortFlow is a StateFlow, so setting the option already in use emits nothing and triggers no
     * refetch.
     */
    internal fun sort(option: SortOption) {
        viewModelScope.launch {
            sortFlow.value = option
        }
    }

    /**
     * Reads the current option synchronously, for example to mark the selection in a sort menu.
     */
    internal fun sortingOption() = sortFlow.value
}
