/*
 * Builds the article screen's stream of results for one story id. It emits a loading state and
 * fetches the story. It then emits the article twice: first from the story's own details, and
 * again once outbrain, related-article and cia_widget data arrive. After saving everything, it
 * follows the stored story from the database. The category, author, topic, member and widget lists
 * are filled once and reused by both emissions and the save. A microsite response ends the stream
 * after one success, and any failure is printed and may end in an error result.
 */
package com.galledex.content.repository

import com.galledex.TodayApplication
import com.galledex.content.db.entity.AuthorEntity
import com.galledex.content.db.entity.CategoryEntity
import com.galledex.content.db.entity.CiaWidgetEntity
import com.galledex.content.db.entity.OutBrainEntity
import com.galledex.content.db.entity.RelatedArticleEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.TopicEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.mapper.getStoryWithDetailsEntity
import com.galledex.content.mapper.toCiaWidgetEntity
import com.galledex.content.mapper.toLiteStory
import com.galledex.content.model.ArticleDetails
import com.galledex.content.model.MicroSite
import com.galledex.content.model.RelatedStoryContent
import com.galledex.model.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Runs as the body of a flow builder, so the caller's collector receives every Resource. The call
 * stays suspended until the stored-story flow at the end stops or the collector is cancelled.
 */
internal suspend fun FlowCollector<Resource<ArticleDetails>>.getArticleFlow(
    repository: ArticleRepository,
    id: String,
    contentOrigin: String?,
    isTablet: Boolean,
) {
    try {
        // Loading is emitted before any database or network call, so the screen can show progress
        // at once.
        emit(Resource.loading(null))
        // offline: fall back to the story saved in the database
        if (TodayApplication.isWifiConnected) {
            val savedStory = TodayApplication.contentDatabase.storyDao().getFullStory(id)
            val networkException = TodayNetworkException(
                msg = "Internet is not available",
            )
            // The error carries the saved story, mapped with its own stored readAlsoIds, or null
            // when the database has no row for id. The function then returns without calling the
            // service.
            emit(
                Resource.error(
                    networkException,
                    savedStory?.let {
                        repository.articleMapper.map(
                            it,
                            readAlsoIds = it.storyEntity.readAlsoIds,
                        )
                    },
                ),
            )
            return
        }
        // contentOrigin only selects which service call is made. Only the first list item is used,
        // and an empty list throws PageNotFoundException, which the catch below receives.
        val response =
            if (contentOrigin != null) {
                repository.storyService.getArticleDataSource(id)
            } else {
                repository.storyService.getArticle(id)
            }.firstOrNull() ?: throw PageNotFoundException()

        // The token is saved before the microsite check, so microsite responses store it as well.
        repository.saveLiveEventToken(response)
        // These lists are shared by both emissions and the final save. The last four stay empty
        // until the steps below fill them.
        val categories: MutableList<CategoryEntity> = mutableListOf()
        val authors: MutableList<AuthorEntity> = mutableListOf()
        val topics: MutableList<TopicEntity> = mutableListOf()
        val members: MutableList<SocialAccountEntity> = mutableListOf()
        val outBrain: MutableList<OutBrainEntity> = mutableListOf()
        val relatedStories: MutableList<RelatedArticleEntity> = mutableListOf()
        val ciaWidgets: MutableList<CiaWidgetEntity> = mutableListOf()
        val extractedRelatedStories: MutableList<StoryEntity> = mutableListOf()

        // With a contentOrigin, the key comes from the response: nid first, then tid, then uuid,
        // which must then be non-null. For example, a null nid and a tid of "42" give "42". This
        // key also drives the related-article fetch and the database flow.
        val newsId = if (contentOrigin != null) {
            response.nid ?: response.tid ?: response.uuid!!
        } else {
            id
        }

        var storyDetails: StoryAdditionalDetailsEntity? = null
        var readAlsoIds: List<String>? = null

        // return if microsite, we return right away
        if (response.microSite == true) {
            emit(
                Resource.success(
                    MicroSite(
                        id = newsId,
                        uuid = response.uuid,
                        script = response.contents?.find { it?.bundle == "text" }?.body.orEmpty(),
                        url = response.url,
                    ),
                ),
            )
            return
        }

        withContext(Dispatchers.IO) {
            // populate lists for first emission
            val details = Ref.ObjectRef<StoryAdditionalDetailsEntity?>()
            // Fills extractedRelatedStories, authors, members, categories and topics in place and
            // passes the story details back through the details reference.
            fillArticleDetails(repository, response, Ref.ObjectRef(), extractedRelatedStories, authors, members, categories, topics, details)
            storyDetails = details.element
            // readAlsoIds is taken from the stories just extracted, so it must come after the
            // fill.
            readAlsoIds = extractedRelatedStories.map { it.id }
        }

        // first emission
        val articleDetailsEntity = storyDetails!!.getStoryWithDetailsEntity(
            categories,
            topics,
            authors,
            members,
            relatedStories,
            ciaWidgets,
            outBrain,
            readAlsoIds,
            repository.gson,
        )

        // The first success needs storyDetails to have been set by the fill; if it is null, the !!
        // above throws into the catch. This emission has no widgets and no Read Also stories yet.
        emit(
            Resource.success(
                repository.articleMapper.map(
                    articleDetailsEntity,
                    readAlsoIds = readAlsoIds,
                    audioData = response.textToSpeech,
                ),
            ),
        )

        // get ciaWidgets, outBrains and relatedStories
        val ciaWidgetComponents = response.componentResponses?.filter { componentResponse ->
            componentResponse.type == "cia_widget"
        }
        // Only cia_widget components that have a mobileWidgetId feed the related-articles request.
        // A null componentResponses gives null ids.
        val ciaWidgetIds = ciaWidgetComponents?.mapNotNull { it.mobileWidgetId }
        val outBrainWidgets = repository.fetchOutBrains(response.url, isTablet)
        val relatedStoryWidget =
            repository.fetchRelatedArticles(ciaWidgetIds, response.url, newsId)

        // Appending to the shared lists lets the second build below see the widgets, while the
        // first emission stays without them.
        relatedStories.addAll(relatedStoryWidget)
        outBrain.addAll(outBrainWidgets.orEmpty())
        ciaWidgets.addAll(ciaWidgetComponents?.mapNotNull { it.toCiaWidgetEntity() }.orEmpty())

        // repopulate lists for second emission
        val detailsEntity = storyDetails!!.getStoryWithDetailsEntity(
            categories,
            topics,
            authors,
            members,
            relatedStories,
            ciaWidgets,
            outBrain,
            readAlsoIds,
            repository.gson,
        )

        // second emission
        emit(
            Resource.success(
                repository.articleMapper.map(
                    detailsEntity,
                    readAlsoIds = readAlsoIds,
                    readAlsoStories = listOf(
                        RelatedStoryContent(
                            sectionName = "Read Also",
                            stories = extractedRelatedStories.map { storyEntity ->
                                storyEntity.toLiteStory()
                            },
                        ),
                    ),
                    audioData = response.textToSpeech,
                ),
            ),
        )
        // The save runs only after the second emission, so a failing save reaches the catch after
        // the fetched article has already been emitted.
        withContext(Dispatchers.IO) {
            saveArticleDetails(
                repository,
                Ref.ObjectRef<StoryAdditionalDetailsEntity?>().apply { element = storyDetails },
                categories,
                topics,
                authors,
                members,
                relatedStories,
                ciaWidgets,
                outBrain,
                extractedRelatedStories,
            )
        }
        // The saved story is followed from here on (Room reads it again when its tables change), so
        // the live blog posts that LiveEventRepository.refreshAll stores reach the screen.
        emitAll(
            repository.storyDao.getFullStoryFlow(newsId).filterNotNull().map { stored ->
                Resource.success(
                    repository.articleMapper.map(
                        stored,
                        readAlsoIds = readAlsoIds,
                        readAlsoStories = listOf(RelatedStoryContent("Read Also", extractedRelatedStories.map { it.toLiteStory() })),
                        audioData = response.textToSpeech,
                    ),
                )
            },
        )
    } catch (error: Throwable) {
        // Every Throwable, cancellation included, is printed and not rethrown. An error result is
        // emitted only when the failure is not a CancellationException and isWifiConnected is
        // false; otherwise the stream simply ends.
        error.printStackTrace()
        if (error !is CancellationException && !TodayApplication.isWifiConnected) {
            emit(
                Resource.error(error, null),
            )
        }
    }
}
