/*
 * Loads one article per page for a story and acts as an Android Paging source, with each page's
 * position given by an ArticleLoadMoreKey holding a story id and an offset. Each load fetches the
 * article at the key's offset and fetches its related stories. It writes the article's details,
 * categories, topics and authors, plus the related stories, to the database through StoryDao. It
 * then reads the full story back and maps it into the single item of the page. The next key
 * carries the offset that the response returns.
 */
package com.galledex.content.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson
import com.galledex.content.db.dao.StoryDao
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.mapper.ArticleMapper
import com.galledex.content.mapper.toAuthorEntity
import com.galledex.content.mapper.toCategoryEntity
import com.galledex.content.mapper.toStoryDetailsEntity
import com.galledex.content.mapper.toStoryEntity
import com.galledex.content.mapper.toTopicEntity
import com.galledex.content.mapper.toUpdateStoryDetailsEntity
import com.galledex.content.model.Article
import com.galledex.content.network.StoryService

class ArticlePagingSource(
    private val storyId: String, private val gson: Gson,
    private val articleMapper: ArticleMapper, private val storyService: StoryService,
    private val storyDao: StoryDao
) : PagingSource<ArticlePagingSource.ArticleLoadMoreKey, Article>() {

    /**
     * With no refresh key, a refresh passes a null key, which load turns into offset 0 of this
     * story.
     */
    override fun getRefreshKey(state: PagingState<ArticleLoadMoreKey, Article>): ArticleLoadMoreKey? = null
    override suspend fun load(params: LoadParams<ArticleLoadMoreKey>): LoadResult<ArticleLoadMoreKey, Article> {
        return try {
            // The first load has no key, so it starts at offset 0 of the story given to the
            // constructor.
            val articleLoadMoreKey = params.key ?: ArticleLoadMoreKey(storyId, 0)
            val response = storyService.getArticle(articleLoadMoreKey.storyId, articleLoadMoreKey.offset)
            val articleAttributes = response.data?.article?.firstOrNull()

            // With no article at this offset, the page is empty and the null next key ends paging.
            if (articleAttributes == null) LoadResult.Page(
                emptyList(),
                if (articleLoadMoreKey.storyId == storyId) null else articleLoadMoreKey,
                null
            ) else {
                // Each id listed under the article's contents becomes a one-entry map with value
                // 1, which fetchRelatedStories passes on to toStoryEntity.
                val relatedStoryIds = mutableListOf<HashMap<String, Int>>()
                articleAttributes.contents?.map {
                    it?.articles
                }?.filterNotNull()?.flatten()?.forEach {
                    relatedStoryIds.add(hashMapOf(Pair(it, 1)))
                }
                // Only the ids are kept; the map built for each id is discarded.
                val relatedArticles = articleAttributes.relatedArticles?.map {
                    val entity = hashMapOf<String, Int>()
                    entity[it] = 0
                    it
                }
                // A failed related-story fetch yields an empty list, so it does not fail the page.
                val relatedStories = fetchRelatedStories(relatedStoryIds)

                val authors = articleAttributes.bylineDetail?.map { it.toAuthorEntity() }

                val categories = articleAttributes.categories?.map {
                    it.toCategoryEntity()
                } ?: emptyList()

                val topics = articleAttributes.topics?.map {
                    it.toTopicEntity()
                } ?: emptyList()

                // componentListCount is the count left from this offset, for example totalCount 10
                // at offset 3 gives 7.
                val storyDetailsEntity = articleAttributes.toUpdateStoryDetailsEntity(
                    gson, componentResources = emptyList(),
                    componentListCount = response.data.totalCount - articleLoadMoreKey.offset,
                ).copy(readAlsoIds = relatedArticles)

                // The copy written to the database carries no readAlsoIds. Only the fallback
                // entity above carries them.
                val storyDetailsEntityDb = articleAttributes.toUpdateStoryDetailsEntity(
                    gson, componentResources = emptyList(),
                    componentListCount = response.data.totalCount - articleLoadMoreKey.offset
                )

                storyDao.insertOrUpdateStoryDetails(
                    storyDetailsEntityDb,
                    categories,
                    topics,
                    authors ?: emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList()
                )

                storyDao.insert(
                    relatedStories
                )

                // A null nid throws here, and the catch below turns it into LoadResult.Error. The
                // stored full story is preferred, with the in-memory entity used when none is
                // found.
                val story = storyDao.getFullStory(articleAttributes.nid!!) ?: storyDetailsEntity.toStoryDetailsEntity()
                LoadResult.Page(
                    data = listOf(articleMapper.map(story)),
                    prevKey = if (articleLoadMoreKey.storyId == storyId) null else articleLoadMoreKey,
                    nextKey = ArticleLoadMoreKey(storyId, response.data.offset)
                )
            }
        } catch (e: Exception) {
            // Any exception from the network, the database or the mapping becomes an error page
            // rather than a crash.
            LoadResult.Error(e)
        }
    }

    /**
     * All ids from every map are sent in one getStories call. Each returned story gets the value
     * that the first map holds for its nid, and entities that map to null are dropped.
     */
    private suspend fun fetchRelatedStories(entity: List<HashMap<String, Int>>): List<StoryEntity> {
        if (entity.isEmpty()) {
            return emptyList()
        }
        return try {
            storyService.getStories(entity.map {
                it.keys.toList()
            }.flatten())
                .map { art ->
                    art.toStoryEntity(entity.map { b ->
                        b[art.nid]
                    }.first())
                }
                .filterNotNull()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Compared by value as a data class, so two keys with the same story id and offset are equal.
     */
    data class ArticleLoadMoreKey(
        val storyId: String,
        val offset: Int
    )
}
