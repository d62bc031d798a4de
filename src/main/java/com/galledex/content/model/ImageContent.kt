/*
 * An image content variant whose url, description and byline may each be null.
 */
package com.galledex.content.model

data class ImageContent(val url: String?, val description: String?, val imageByLine: String?):
        Content()
