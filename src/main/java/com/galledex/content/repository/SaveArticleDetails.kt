/*
 * Persists an article's details and related stories through the repository's database. The first
 * function writes lists that were collected beforehand, plus an ObjectRef such as
 * fillArticleDetails fills. The extension instead derives those lists from an ArticleResponse
 * itself, fetching the stories embedded in its content first. Both functions write the details
 * before inserting the related stories and return the result of that insert.
 */
package com.galledex.content.repository

import com.galledex.content.db.dao.StoryDao
import com.galledex.content.db.entity.AuthorEntity
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.CiaWidgetEntity
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import kotlin.jvm.internal.Ref
import com.galledex.content.mapper.toAuthorEntity
import com.galledex.content.mapper.toCategoryEntity
import com.galledex.content.mapper.toTopicEntity
import com.galledex.content.network.response.ArticleResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun saveArticleDetails(
    repository: ArticleRepository,
    storyAdditionalDetailsEntity: Ref.ObjectRef<StoryAdditionalDetailsEntity?>,
    categories: List<CategoryEntity>,
    topics: List<TopicEntity>,
    authors: List<AuthorEntity>,
    socialAccounts: List<SocialAccountEntity>,
    relatedArticles: List<RelatedArticleEntity>,
    ciaWidgets: List<CiaWidgetEntity>,
    outBrains: List<OutBrainEntity>,
    relatedStories: List<StoryEntity>
): List<Long> {
    val dao: StoryDao = repository.database
    // The ref must already hold an entity; a null element throws NullPointerException before
    // anything is written.
    val detailsEntity = storyAdditionalDetailsEntity.element!!
    dao.insertOrUpdateStoryDetails(
        detailsEntity,
        categories,
        topics,
        authors,
        socialAccounts,
        relatedArticles,
        ciaWidgets,
        outBrains
    )
    // Related stories are inserted in a separate call after the details write, and the returned
    // Longs come only from this insert.
    return repository.database.insert(relatedStories)
}

internal suspend fun ArticleRepository.saveArticleDetails(
    articleResponse: ArticleResponse,
    storyAdditionalDetailsEntity: StoryAdditionalDetailsEntity,
): List<Long> = coroutineScope {
    val storyGroup = mutableListOf<HashMap<String, Int>>()
    // Only content-embedded ids are flagged here (value 1), and related-article ids are not
    // fetched. For example, contents [[a], [b, c]] give [{a=1}, {b=1}, {c=1}].
    articleResponse.contents?.mapNotNull { it?.articles }?.flatten()?.forEach { articleId ->
        storyGroup.add(hashMapOf(articleId to 1))
    }
    // The fetch is awaited at once, before any of the mapping below runs.
    val deferredStories = async { fetchRelatedStories(storyGroup) }
    val relatedStories = deferredStories.await()

    val authors = articleResponse.bylineDetail?.map { it.toAuthorEntity() }
    // Each author's social accounts are flattened into one list, taken from bylineDetail.
    val socialAccountLinks = articleResponse.bylineDetail?.map { it.socialAccounts() }?.flatten()
    val categories = articleResponse.categories?.map { it.toCategoryEntity() }
    val topics = articleResponse.topics?.map { it.toTopicEntity() }
    // Missing categories, topics or bylines are stored as empty lists; related articles, widgets
    // and Outbrain items are always empty here.
    database.insertOrUpdateStoryDetails(
        storyAdditionalDetailsEntity,
        categories ?: emptyList(),
        topics ?: emptyList(),
        authors ?: emptyList(),
        socialAccountLinks ?: emptyList(),
        relatedArticles = emptyList(),
        ciaWidgets = emptyList(),
        outBrains = emptyList(),
    )
    database.insert(relatedStories)
}
