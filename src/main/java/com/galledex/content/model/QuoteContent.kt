/*
 * Represents a quote as Content, with a required body and an optional source.
 */
package com.galledex.content.model

data class QuoteContent(
    val body: String,
    val source: String?,
) : Content()
