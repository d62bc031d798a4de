/*
 * Gathers an article response's related data into output holders that the caller supplies. Article
 * ids from content blocks and related-article ids become single-entry maps flagged 1 or 0. Related
 * stories and authors are then fetched concurrently in the receiver scope. The results are
 * appended to the mutable lists, and the two Ref holders receive the read-also ids and a details
 * entity carrying them.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.AuthorEntity
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.galledex.content.mapper.toAuthorEntity
import com.galledex.content.mapper.toCategoryEntity
import com.galledex.content.mapper.toTopicEntity
import com.galledex.content.mapper.toUpdateStoryDetailsEntity
import com.galledex.content.network.response.ArticleResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Suppress("SuspendFunWithCoroutineScopeReceiver")
internal suspend fun CoroutineScope.fillArticleDetails(
    repository: ArticleRepository,
    articleResponse: ArticleResponse,
    readAlsoStoryIds: Ref.ObjectRef<List<String>?>,
    relatedStories: MutableList<StoryEntity>,
    authors: MutableList<AuthorEntity>,
    socialAccounts: MutableList<SocialAccountEntity>,
    categories: MutableList<CategoryEntity>,
    topics: MutableList<TopicEntity>,
    storyAdditionalDetailsEntity: Ref.ObjectRef<StoryAdditionalDetailsEntity?>
) {

    // Ids from the article contents are flagged with 1, related article ids with 0
    val relatedStoryIds: ArrayList<HashMap<String, Int>> = arrayListOf()

    // Null content blocks and null article lists are dropped; contents [A(articles=[x, y]), null]
    // yield [x, y].
    val responses =
        articleResponse.contents?.filterNotNull()?.map { it.articles }?.filterNotNull()?.flatten()
    responses?.forEach {
        val hashMap: HashMap<String, Int> = hashMapOf()
        hashMap[it] = 1

        relatedStoryIds.add(hashMap)
    }

    // Related ids are appended after content ids, so content ids come first in the list; a null
    // relatedArticles leaves the read-also ref null and adds nothing.
    readAlsoStoryIds.element = articleResponse.relatedArticles?.map {
        val hashMap: HashMap<String, Int> = hashMapOf()
        hashMap[it] = 0
        relatedStoryIds.add(hashMap)
        it
    }

    // Both lookups start before either is awaited, so they run concurrently; a failure in one
    // cancels the receiver scope.
    val authorsAsyncAwait = async { repository.fetchAuthor(articleResponse.byline) }
    val articlesAsyncAwait = async { repository.fetchRelatedStories(relatedStoryIds) }

    relatedStories.addAll(articlesAsyncAwait.await())

    val authorResponses = authorsAsyncAwait.await()

    authors.addAll(authorResponses.map { it.toAuthorEntity() })
    socialAccounts.addAll(authorResponses.map { with(repository) { it.socialAccounts() } }.flatten())

    articleResponse.categories?.let { categories.addAll(it.map { response -> response.toCategoryEntity() }) }
    articleResponse.topics?.let { topics.addAll(it.map { response -> response.toTopicEntity() }) }

    // Details are built with an empty list argument, then readAlsoIds is replaced with the ids
    // recorded above.
    storyAdditionalDetailsEntity.element =
        articleResponse.toUpdateStoryDetailsEntity(repository.gson, emptyList()).copy(readAlsoIds = readAlsoStoryIds.element)
}
