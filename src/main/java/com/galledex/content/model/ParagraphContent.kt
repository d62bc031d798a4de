/*
 * Holds one paragraph's body and its format, which defaults to basic_html.
 */
package com.galledex.content.model

data class ParagraphContent(
    val body: String,
    val textFormat: String? = "basic_html"
) : Content()
