/*
 * Carries a live blog's optional title as one kind of Content.
 */
package com.galledex.content.model

data class LiveBlogContent(
    val title: String?
) : Content()
