/*
 * Saves a video article's details. The article response is converted, together with the component
 * resources, into a story-details entity, which is written along with its related articles and CIA
 * widgets.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.CiaWidgetEntity
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.mapper.toUpdateStoryDetailsEntity
import com.galledex.content.network.response.ArticleResponse

internal suspend fun saveVideoDetails(
    repository: VideoRepository,
    articleResponse: ArticleResponse,
    componentResources: List<ComponentWithDetailsEntity>,
    relatedArticles: List<RelatedArticleEntity>,
    ciaWidgets: List<CiaWidgetEntity>?,
) {
    // The conversion and the write both run inside the task given to the repository's executor,
    // not directly in this call.
    repository.executor.execute {
        val videoArticle = articleResponse.toUpdateStoryDetailsEntity(
            repository.gson,
            componentResources
        )
        // Only the related articles and CIA widgets are stored; the other detail lists are left empty
        repository.storyDao.insertOrUpdateStoryDetails(
            videoArticle,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            relatedArticles,
            ciaWidgets ?: emptyList(),
            emptyList(),
        )
    }
}
