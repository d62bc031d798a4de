package com.galledex.content.repository

import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.galledex.content.mapper.toAuthorEntity
import com.galledex.content.mapper.toCategoryEntity
import com.galledex.content.mapper.toTopicEntity
import com.galledex.content.network.response.ArticleResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ArticleRepository.saveArticleDetails(
    articleResponse: ArticleResponse,
    storyAdditionalDetailsEntity: StoryAdditionalDetailsEntity,
): List<Long> = coroutineScope {
    // Each article id across all content blocks becomes its own single-entry map with value 1;
    // null blocks are skipped.
    val storyGroup = mutableListOf<Map<String, Int>>()
    articleResponse.contents?.mapNotNull { it?.articles }?.flatten()?.forEach { articleId ->
        storyGroup.add(hashMapOf(articleId to 1))
    }
    // Awaited at once, so related stories are fetched before any write, and a fetch failure aborts
    // the save.
    val deferredStories = async { fetchRelatedStories(storyGroup) }
    val relatedStories = deferredStories.await()

    val authors = articleResponse.bylineDetail?.map { it.toAuthorEntity() }
    val socialAccountLinks = articleResponse.bylineDetail?.map { it.socialAccounts() }?.flatten()
    val categories = articleResponse.categories?.map { it.toCategoryEntity() }
    val topics = articleResponse.topics?.map { it.toTopicEntity() }
    // Missing categories, topics or bylines are stored as empty lists; tags, breadcrumbs and crops
    // are always empty.
    database.insertOrUpdateStoryDetails(
        storyAdditionalDetailsEntity,
        categories ?: emptyList(),
        topics ?: emptyList(),
        authors ?: emptyList(),
        socialAccountLinks ?: emptyList(),
        tags = emptyList(),
        breadCrumbEntity = emptyList(),
        imageCrops = emptyList(),
    )
    // Its result is the function's return value.
    database.insert(relatedStories)
}
