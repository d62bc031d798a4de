package search

/**
 * A query suggestion: query is what a tap searches for, text the same query with the typed part
 * marked by <em> tags.
 */
data class SearchSuggestion(
    val query: String,
    val text: String
)
