/*
 * Checks SuggestionMapper.map on two responses, one with a highlight result and one with only a
 * query.
 */
package com.galledex.content.mapper

import org.junit.Assert.assertEquals
import org.junit.Test
import search.SearchSuggestion
import search.model.SuggestionResponse

/** A suggestion shows the highlighted query and searches for the plain one. */
class SuggestionMapperTest {

    @Test
    fun showsTheHighlightWhenThereIsOneAndElseThePlainQuery() {
        val highlighted = SuggestionResponse(
            query = "budget 2024",
            highlightResult = SuggestionResponse.HighlightResultResponse(
                SuggestionResponse.HighlightResultResponse.QueryResponse("<em>bud</em>get 2024"),
            ),
        )
        // The first field is the plain query used for the search and the second is the highlighted
        // text shown; without a highlight, both hold the query.
        assertEquals(SearchSuggestion("budget 2024", "<em>bud</em>get 2024"), SuggestionMapper.map(highlighted))
        assertEquals(SearchSuggestion("budget", "budget"), SuggestionMapper.map(SuggestionResponse(query = "budget")))
    }
}
