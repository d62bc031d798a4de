package com.galledex.content.mapper

import search.SearchSuggestion
import search.model.SuggestionResponse

object SuggestionMapper {
    /**
     * The shown text is the highlighted query, or the plain query when nothing is highlighted.
     */
    fun map(response: SuggestionResponse): SearchSuggestion {
        val query = response.query.orEmpty()
        return SearchSuggestion(query, response.highlightResult?.query?.value ?: query)
    }
}
