/*
 * Models one query suggestion with its object id and the highlight result, whose two nested
 * classes mirror the JSON path _highlightResult.query.value, with every level nullable.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class SuggestionResponse(
    @SerializedName("query") val query: String? = null,
    @SerializedName("objectID") val objectID: String? = null,
    @SerializedName("_highlightResult") val highlightResult: HighlightResultResponse? = null
) {
    data class HighlightResultResponse(
        @SerializedName("query") val query: QueryResponse? = null
    ) {
        data class QueryResponse(
            @SerializedName("value") val value: String? = null
        )
    }
}
