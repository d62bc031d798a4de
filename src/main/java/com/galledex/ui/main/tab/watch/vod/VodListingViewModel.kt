/*
 * Serves VOD listing pages from two sources, a keyword search and the video repository, and the
 * inherited dataFlow decides which one is active. Each path combines its triggers and drops them
 * while its source is inactive. Each path also uses flatMapLatest, so a new page, keyword or
 * source cancels the request still running. Search hits are mapped into VodListing and wrapped in
 * loading, success or error Resource values.
 */
package com.galledex.ui.main.tab.watch.vod

import com.galledex.content.model.PagingInfo
import com.galledex.content.model.VodListing
import com.galledex.content.repository.AdRepository
import com.galledex.content.repository.VideoRepository
import com.galledex.model.Resource
import com.galledex.search.repository.SearchRepository
import com.galledex.ui.main.sort_filter.algolia.AlgoliaFilter
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.galledex.ui.main.tab.menu.listen.listing.BaseListenListingViewModel
import search.SearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class VodListingViewModel(
    private val videoRepository: VideoRepository,
    private val searchRepository: SearchRepository,
    private val adRepository: AdRepository
) : BaseListenListingViewModel<VodListing>() {
    /**
     * Starts as Unit, so combine in todayDataFlow can emit once pageFlow has a value, since
     * combine waits for every source.
     */
    private val _fetchDataFlow = MutableStateFlow(Unit)
    /**
     * Built anew for each search, as a single filter on the "term_vid" attribute with the value
     * "watch_program".
     */
    private fun createAlgoliaSortFilter(): AlgoliaSortFilter {
        return AlgoliaSortFilter(
            filters = listOf(
                AlgoliaFilter(
                    "term_vid",
                    listOf("watch_program"), emptyList()
                )
            )
        )
    }

    override fun algoliaDataFlow(): Flow<Resource<Pair<PagingInfo, List<VodListing>>>> {
        return dataFlow.flatMapLatest { currentDataFlow ->
            combine(
                pageFlow,
                keywordFlow.distinctUntilChanged()
            ) { page, keyword ->
                Pair(page, keyword)
            }.filter {
                // Compares against the source captured when dataFlow last emitted, so this chain
                // stays silent while the repository path is active.
                currentDataFlow == DataFlow.ALGOLIA
            }.flatMapLatest {
                flow {
                    val (page, keyword) = it
                    // Loading is emitted before the search starts, and a newer page or keyword
                    // cancels this block mid-request.
                    emit(Resource.loading(null))
                    val algoliaSortFilter = createAlgoliaSortFilter()
                    val searchResult =
                        searchRepository.searchVodListing(keyword, page, algoliaSortFilter)
                    val pagingInfo = PagingInfo.fromSearchResult(searchResult)
                    val listen = searchResult.hits.map { it.toVodDetail() }
                    emit(Resource.success(pagingInfo to listen))
                }.catch {
                    // The catch sits on the inner flow, so a failing search becomes an error
                    // Resource and later pages or keywords still run.
                    emit(Resource.error(it, null))
                }
            }
        }
    }

    override fun todayDataFlow(): Flow<Resource<Pair<PagingInfo, List<VodListing>>>> {
        return dataFlow.flatMapLatest { currentDataFlow ->
            combine(
                _fetchDataFlow,
                pageFlow
            ) { fetch, page ->
                Pair(fetch, page)
            }.filter {
                currentDataFlow == DataFlow.TODAY
            }.flatMapLatest {
                // Only the page is passed on, and the repository's Resource emissions flow through
                // as they are.
                videoRepository.getVodListing(it.second)
            }
        }
    }

    fun fetchData(page: Int = 0) {
        fetch(page)
    }

    fun getGrapData(url: String): String {
        return adRepository.getGrapShot(url)
    }

    /**
     * The hit's id becomes tid and its programId becomes landingPage.
     */
    private fun SearchResult.SearchHit.toVodDetail(): VodListing {
        return VodListing(
            tid = id,
            uuid = uuid,
            name = title,
            url = url,
            imageUrl = imageUrl,
            type = type,
            landingPage = programId
        )
    }
}
