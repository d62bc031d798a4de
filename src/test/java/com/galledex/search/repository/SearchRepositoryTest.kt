/*
 * Builds SearchRepository from the app's own AlgoliaModule client and indexes, which run against
 * the indexes served under OnStandInServers. Every call's flow of Resource values is reduced to
 * the data of its last value, which must not be null. The tests check a type filter, the facet
 * values offered for type and categories, and the paging arithmetic of an empty query.
 */
package com.galledex.search.repository

import com.galledex.OnStandInServers
import com.galledex.content.di.ContentModule
import com.galledex.content.mapper.SearchResultMapper
import com.galledex.di.AlgoliaModule
import com.galledex.model.Resource
import com.galledex.ui.main.sort_filter.algolia.AlgoliaFilter
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import search.SearchResult

/** Search reads the stand-in Algolia indexes through the app's own client: queries, facets and pages. */
class SearchRepositoryTest : OnStandInServers() {

    private val client = AlgoliaModule.providesClientSearch()
    private val gson = ContentModule.providesGson()
    private val repository = SearchRepository(
        AlgoliaModule.providesDataIndex(client), AlgoliaModule.providesDataReplicaIndex(client),
        AlgoliaModule.providesSuggestionIndex(client), gson, SearchResultMapper(gson)
    )

    /**
     * runBlocking with last() collects the whole flow; the !! turns a final Resource without data
     * into a NullPointerException.
     */
    private fun <T> Flow<Resource<T>>.result(): T = runBlocking { last() }.data!!

    /**
     * The default filter is an empty AlgoliaSortFilter, so the query runs with no type or category
     * narrowing.
     */
    private fun search(query: String, page: Int, filter: AlgoliaSortFilter = AlgoliaSortFilter()): SearchResult =
        runBlocking { repository.search(query, page, filter) }.result()

    @Test
    fun aQueryNarrowedByASelectedTypeFindsOnlyItemsOfThatType() {
        // Narrows the query to type "video": of the items matching "MRT line", only the video's
        // title must come back.
        val videos = AlgoliaSortFilter(filters = listOf(AlgoliaFilter("type", listOf("video"), emptyList())))

        assertEquals(listOf("Explainer: How the new MRT line was built"), search("MRT line", 0, videos).hits.map { it.title })
    }

    @Test
    fun theFiltersOfferTheTypeAndCategoryValuesOfTheIndex() {
        val filters = repository.getFilter().result()

        // The order matters: type comes first, then categories.
        assertEquals(listOf("type", "categories"), filters.map { it.attribute })
        assertTrue(filters[0].facets.toString(), filters[0].facets.containsAll(listOf("article", "video")))
        assertTrue(filters[1].facets.toString(), "Singapore" in filters[1].facets)
    }

    @Test
    fun pagingAnOpenQueryEndsWithAPartPageAndNothingAfterIt() {
        val first = search("", 0)
        // Pages count from 0, so the last page is totalPages - 1.
        val last = search("", first.totalPages - 1)

        assertTrue(first.totalPages > 1)
        // Every page but the last is full: for example 23 hits at 10 per page give 3 pages, and 10
        // × 2 + 3 = 23.
        assertEquals(first.totalCount, first.itemPerPage * (first.totalPages - 1) + last.hits.size)
        // One page past the end yields no hits rather than an error.
        assertEquals(emptyList<SearchResult.SearchHit>(), search("", first.totalPages).hits)
    }
}
