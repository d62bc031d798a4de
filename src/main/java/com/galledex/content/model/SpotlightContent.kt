/*
 * Holds a spotlight's optional thumbnail and its call-to-action as a Content subtype.
 */
package com.galledex.content.model

data class SpotlightContent(
    val thumbnailUrl: String?,
    val ctaInfo: CtaInfo
) : Content()
