/*
 * Syncs a story's live-blog events from the network into the local database. Each public method
 * looks up the story and stops if it is missing or has no live-blog source. It then fetches from
 * the service, builds entities with their position in the response, and writes them inside the
 * transaction executor. fetchKeyPoints merges a limited page of key points, while refreshAll
 * replaces every stored event for the source.
 */
package com.galledex.content.repository

import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.LiveEventDao
import com.galledex.content.db.dao.StoryDao
import com.galledex.content.db.dao.insertOrUpdate
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.di.Core
import com.galledex.content.mapper.toLiveEventEntity
import com.galledex.content.network.LiveEventService

class LiveEventRepository(
    private val liveEventService: LiveEventService,
    private val storyDao: StoryDao,
    internal val liveEventDao: LiveEventDao,
    @Core private val executor: RoomTransactionExecutor,
    private val appConfig: AppConfig
) {

    suspend fun fetchKeyPoints(storyId: String, limit: Int) {
        val story: StoryEntity = storyDao.getStory(storyId) ?: return

        val liveBlogSource = story.liveBlogSource
        val liveBlogToken = appConfig.getLiveBlogToken() ?: ""

        if (liveBlogSource.isNullOrEmpty()) return

        val liveBlogKeyPoints =
            liveEventService.getKeyPoints(liveBlogToken, liveBlogSource, limit).data

        val liveBlogKeyPointResponses = liveBlogKeyPoints?.news ?: return

        // Each entity is built with its index in the response list alongside the source.
        val liveBlogEvents = liveBlogKeyPointResponses.mapIndexed { index, response ->
            response.toLiveEventEntity(liveBlogSource, index)
        }

        executor.execute {
            // Drop stored events that are no longer among the fetched key points
            val currentEvents = liveEventDao.getLiveEvents(liveBlogSource, maxOf(limit, DEFAULT_PAGE_SIZE))
            val staleEvents = currentEvents.filter { currentEvent ->
                liveBlogEvents.none { it.id == currentEvent.id }
            }

            liveEventDao.delete(staleEvents)
            liveEventDao.insertOrUpdate(liveBlogEvents)
        }
    }

    suspend fun refreshAll(storyId: String) {
        val story: StoryEntity = storyDao.getStory(storyId) ?: return

        val liveBlogSource = story.liveBlogSource
        val liveBlogToken = appConfig.getLiveBlogToken() ?: ""

        if (liveBlogSource.isNullOrEmpty()) return

        // The call with 0 only learns the total count, which sizes the second request; absent data
        // gives 0.
        val count = liveEventService.getEvents(liveBlogToken, liveBlogSource, 0).data?.count ?: 0

        val liveBlogEventsResponse =
            liveEventService.getEvents(liveBlogToken, liveBlogSource, count).data?.news

        // A missing or empty response leaves stored events untouched instead of clearing them.
        if (liveBlogEventsResponse.isNullOrEmpty()) return

        executor.execute {
            // Clearing and inserting share one executor block, replacing the source's events as a
            // whole.
            liveEventDao.clearEvents(liveBlogSource)
            val entities = liveBlogEventsResponse.mapIndexed { index, response ->
                response.toLiveEventEntity(liveBlogSource, index)
            }
            liveEventDao.insert(entities)
        }
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }
}
