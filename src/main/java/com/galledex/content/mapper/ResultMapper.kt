package com.galledex.content.mapper

import com.algolia.search.model.response.ResponseSearch
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import search.SearchResult

/**
 * Turns one Algolia response into a [SearchResult] that remembers the sort and filters applied.
 */
interface ResultMapper {
    fun map(responseSearch: ResponseSearch, algoliaSortFilter: AlgoliaSortFilter): SearchResult
}
