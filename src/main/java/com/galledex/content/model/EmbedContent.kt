/*
 * Holds a script and an optional base URL as one kind of content.
 */
package com.galledex.content.model

data class EmbedContent(
    val script: String,
    val baseUrl: String?,
) : Content()
