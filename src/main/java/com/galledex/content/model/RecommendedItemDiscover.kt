/*
 * Pairs an article with the background colour resource it is shown on.
 */
package com.galledex.content.model

data class RecommendedItemDiscover(
    val article: RelatedArticle,
    val itemBackground: Int,
)
