/*
 * Saves an article's "cia_widget" components as widget entities, along with the related articles
 * fetched for those widgets' mobile ids.
 */
package com.galledex.content.repository

import com.galledex.content.mapper.toCiaWidgetEntity
import com.galledex.content.network.response.ArticleResponse

internal suspend fun ArticleRepository.saveCiaWidgets(
    articleResponse: ArticleResponse,
    id: String,
) {
    // Null when the response has no components; fetchRelatedArticles then receives null ids, and
    // an empty widget list is stored.
    val ciaWidgets = articleResponse.componentResponses?.filter { it.type == "cia_widget" }

    val mobileWidgetIds = ciaWidgets?.mapNotNull { it.mobileWidgetId }
    val relatedArticles = fetchRelatedArticles(
        mobileWidgetIds,
        articleResponse.url,
        id,
    )

    database.insertOrUpdateCiaWidgets(
        id,
        ciaWidgets?.mapNotNull { it.toCiaWidgetEntity() } ?: emptyList(),
    )

    database.insertOrUpdateRelatedArticles(relatedArticles)
}
