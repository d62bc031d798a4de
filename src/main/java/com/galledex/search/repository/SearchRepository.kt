/*
 * Wraps Algolia index access for search: it reads filter options from the data index's faceting
 * settings, fetches query suggestions from a separate suggestion index, and runs paged content
 * searches mapped into SearchResult. The Flow-returning methods emit loading, then either success
 * or an error that catches any Throwable. The Vod methods return SearchResult directly and let
 * exceptions reach the caller. doSearch builds the query and picks the primary or replica index by
 * sort, while the following and uuid searches always use the primary index. Facet filters are
 * lists of "attribute:value" strings: values inside one inner list are OR'd, and the inner lists
 * are AND'd.
 */
package com.galledex.search.repository

import com.algolia.search.client.Index
import com.algolia.search.dsl.query
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.settings.AttributeForFaceting
import com.google.gson.Gson
import com.galledex.content.di.Core
import com.galledex.content.di.DataIndex
import com.galledex.content.di.DataReplicaIndex
import com.galledex.content.di.SuggestionIndex
import com.galledex.model.Resource
import com.galledex.ui.main.sort_filter.algolia.AlgoliaFilter
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import search.SearchResult
import search.SearchSuggestion
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.galledex.content.mapper.ResultMapper
import com.galledex.content.mapper.SearchResultMapper
import com.galledex.content.mapper.SuggestionMapper
import search.model.SuggestionResponse

class SearchRepository @Inject constructor(
    @DataIndex private val dataIndex: Index,
    @DataReplicaIndex private val dataReplicaIndex: Index,
    @SuggestionIndex private val suggestionIndex: Index,
    @Core private val gson: Gson,
    private val searchResultMapper: SearchResultMapper,
) {

    /**
     * Only these attributes become filters, and their order here sets the order getFilter emits
     * them in.
     */
    private val filterAttributes = listOf(
        "type",
        "categories",
    )

    /**
     * get filter from algolia response
     */
    fun getFilter(): Flow<Resource<List<AlgoliaFilter>>> =
        flow {
            emit(Resource.loading(null))
            try {
                val settings = dataIndex.getSettings()

                // Example: facets [categories, brand, type] become [type, categories]. A null
                // attributesForFaceting yields an empty list, so success is emitted with no
                // filters.
                val facets = settings.attributesForFaceting
                    ?.filter { filterAttributes.contains(it.attribute.raw) }
                    ?.sortedBy { filterAttributes.indexOf(it.attribute.raw) }
                    ?: listOf()
                // The facet searches run concurrently. If any one fails, the scope cancels the
                // rest and the exception reaches the catch below, so a single error is emitted
                // instead of partial filters.
                coroutineScope {
                    // Only facets declared searchable are queried; other facet kinds are dropped
                    // without notice.
                    val algoliaFilters = facets
                        .filterIsInstance<AttributeForFaceting.Searchable>()
                        .map { facet ->
                            async {
                                val result = dataIndex.searchForFacets(facet.attribute)

                                val type = facet.attribute.raw
                                val value = result.facets.map { it.value }
                                // The selection starts empty, and the values keep the order the
                                // facet search returned.
                                AlgoliaFilter(type, mutableListOf(), value)
                            }
                        }.awaitAll()
                    emit(Resource.success(algoliaFilters))
                }
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }

    /**
     * get query suggestion from algolia
     */
    suspend fun getSuggestion(query: String): Resource<List<SearchSuggestion>> {
        return try {
            // The parameter shadows the DSL property, so this assigns the caller's text.
            val searchQuery = query { this.query = query }
            val search = suggestionIndex.search(searchQuery)
            // A null hit list gives an empty success. Each hit's JSON is re-parsed with Gson, so
            // one malformed hit turns the whole call into an error.
            val result = search.hitsOrNull?.map {
                gson.fromJson(it.json.toString(), SuggestionResponse::class.java).let {
                    SuggestionMapper.map(it)
                }
            } ?: emptyList()

            Resource.success(result)
        } catch (e: Throwable) {
            // Failures are returned as a value instead of thrown, with no data.
            Resource.error(e, null)
        }
    }

    private suspend fun doSearch(
        query: String,
        page: Int,
        algoliaSortFilter: AlgoliaSortFilter,
        hitsPerPage: Int = 15,
    ): ResponseSearch {
        val searchQuery = query {
            this.query = query
            // Passed through unchanged; Algolia numbers pages from zero.
            this.page = page
            this.hitsPerPage = hitsPerPage
            // Filters with nothing selected are dropped. If none remain, facetFilters stays unset
            // and results are unfiltered.
            val validFilters =
                algoliaSortFilter.filters.filter { it.selectedFacets.isNotEmpty() }

            if (validFilters.isNotEmpty()) {
                // Example: type [video, article] and categories [news] give
                // [["type:video","type:article"],["categories:news"]], meaning (video OR article)
                // AND news.
                facetFilters = validFilters.map { filter ->
                    val facetStrings = filter.selectedFacets.map { facet ->
                        toFacetString(filter.attribute, facet)
                    }
                    facetStrings
                }
            }
        }
        // most recent sort uses the primary index, any other sort the replica
        val targetIndex = if (algoliaSortFilter.isMostRecentSort) dataIndex else dataReplicaIndex
        return targetIndex.search(searchQuery)
    }

    suspend fun search(
        query: String,
        page: Int,
        algoliaSortFilter: AlgoliaSortFilter,
    ): Flow<Resource<SearchResult>> = flow {
        // The flow is cold, so each collection emits loading and repeats the network search.
        emit(Resource.loading(null))
        try {
            val result = doSearch(
                query = query,
                page = page,
                algoliaSortFilter = algoliaSortFilter,
            )
            val resultSearch = mapSearchResult(
                responseSearch = result,
                mapper = searchResultMapper,
                algoliaSortFilter = algoliaSortFilter,
            )

            emit(Resource.success(resultSearch))
        } catch (e: Throwable) {
            emit(Resource.error(e, null))
        }
    }

    private fun toFacetString(attribute: String, facet: String) = "$attribute:$facet"

    /**
     * The default filter applies when callers have none, as in searchByFollowing and searchByUuid.
     */
    private fun mapSearchResult(
        responseSearch: ResponseSearch,
        mapper: ResultMapper,
        algoliaSortFilter: AlgoliaSortFilter = AlgoliaSortFilter(),
    ): SearchResult = mapper.map(responseSearch, algoliaSortFilter)

    private fun buildFacetGroups(
        following: List<String>,
        algoliaSortFilter: AlgoliaSortFilter,
    ): List<List<String>> {
        val selectedContentType = mutableListOf<String>()
        // Only the "type" selections are carried over; other selected filters are ignored by the
        // feed search.
        algoliaSortFilter.filters.find { it.attribute == "type" }?.let {
            it.selectedFacets.forEach { facet -> selectedContentType.add(toFacetString(it.attribute, facet)) }
        }

        // Example: following [a, b] with type [video] gives
        // [["my_feed:a","my_feed:b"],["type:video"]].
        val followingGroup = following.map { toFacetString("my_feed", it) }
        // Adding an empty type group is avoided when nothing is selected.
        return if (selectedContentType.isEmpty()) {
            listOf(followingGroup)
        } else {
            listOf(followingGroup, selectedContentType)
        }
    }

    private suspend fun searchByFollowing(
        following: List<String>,
        page: Int,
        hitsPerPage: Int,
        facetFilter: List<List<String>>,
    ): SearchResult {
        // An empty following list would produce an empty OR group, so an empty result is returned
        // without a network call.
        if (following.isEmpty()) return SearchResult.empty()

        // No query text is set, so every record matching the facet groups is eligible, whatever
        // the sort.
        val searchQuery = query {
            this.page = page
            this.hitsPerPage = hitsPerPage
            facetFilters = facetFilter
        }
        val result = dataIndex.search(searchQuery)
        return mapSearchResult(result, searchResultMapper)
    }

    suspend fun searchByUuid(following: List<String>, page: Int): Flow<Resource<SearchResult>> = flow {
        try {
            // Unlike the other flows, loading is emitted inside the try block.
            emit(Resource.loading(null))
            if (following.isEmpty()) {
                emit(Resource.success(SearchResult.empty()))
                return@flow
            }
            // All uuids go into one inner list, so a record matching any of them is returned, ten
            // per page.
            val facetFilters = following.map { toFacetString("uuid", it) }

            val searchQuery = query {
                this.page = page
                this.hitsPerPage = 10
                this.facetFilters = listOf(facetFilters)
            }
            val result = dataIndex.search(searchQuery)
            val searchResult = mapSearchResult(result, searchResultMapper)
            emit(Resource.success(searchResult))
        } catch (e: Throwable) {
            emit(Resource.error(e, null))
        }
    }

    /**
     * get my feed using facet filter "my_feed" with user following, together with the selected "type" facets
     */
    suspend fun searchMyFeedByFollowing(
        following: List<String>,
        page: Int,
        algoliaSortFilter: AlgoliaSortFilter,
    ): Flow<Resource<SearchResult>> =
        flow {
            emit(Resource.loading(null))
            try {
                val facetFilters = buildFacetGroups(
                    following = following,
                    algoliaSortFilter = algoliaSortFilter,
                )

                // copy replaces the default filter applied during mapping with the caller's
                // filter, so the result carries the active sort and selections.
                val result = searchByFollowing(
                    following = following,
                    page = page,
                    hitsPerPage = 15,
                    facetFilter = facetFilters,
                ).copy(filter = algoliaSortFilter)
                emit(Resource.success(result))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }

    /**
     * Any search or mapping failure propagates to the caller, since nothing is caught here.
     */
    suspend fun searchVodAllVideo(
        query: String,
        page: Int,
        algoliaSortFilter: AlgoliaSortFilter,
    ): SearchResult {
        val result = doSearch(
            query = query,
            page = page,
            algoliaSortFilter = algoliaSortFilter,
            hitsPerPage = 16,
        )
        return mapSearchResult(
            responseSearch = result,
            mapper = searchResultMapper,
            algoliaSortFilter = algoliaSortFilter,
        )
    }

    /**
     * Builds the same query, with the same 16 hits per page, as searchVodAllVideo.
     */
    suspend fun searchVodListing(
        query: String,
        page: Int,
        algoliaSortFilter: AlgoliaSortFilter,
    ): SearchResult {
        val result = doSearch(
            query = query,
            page = page,
            algoliaSortFilter = algoliaSortFilter,
            hitsPerPage = 16,
        )
        return mapSearchResult(
            responseSearch = result,
            mapper = searchResultMapper,
            algoliaSortFilter = algoliaSortFilter,
        )
    }
}
