/*
 * A text-snippet kind of Content whose text format defaults to "basic_html" when none is given.
 */
package com.galledex.content.model

data class ContextSnippetContent(val id: String?,
                                 val title: String?,
                                 val fullText: String?,
                                 val textFormat: String? = "basic_html") : Content()
