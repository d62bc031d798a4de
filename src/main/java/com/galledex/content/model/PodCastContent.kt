/*
 * Podcast Content variant: required Media, optional name, thumbnail URL and title.
 */
package com.galledex.content.model

data class PodCastContent(
    val name: String? = null,
    val thumbnailUrl: String? = null,
    val media: Media,
    val title: String?
) : Content()
