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
    // Throws NullPointerException if fillArticleDetails did not set the details entity first.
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
    // Story details are written before related stories, and the returned ids come only from this
    // insert.
    return repository.database.insert(relatedStories)
}
