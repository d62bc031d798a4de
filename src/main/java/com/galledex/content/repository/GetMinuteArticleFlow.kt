package com.galledex.content.repository

import com.galledex.TodayApplication
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.mapper.toStoryDetailsEntity
import com.galledex.content.mapper.toUpdateStoryDetailsEntity
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.model.ArticleDetails
import com.galledex.model.Resource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading first, then either an offline error with any cached story, or a success built from
 * the network response before it is stored.
 */
internal suspend fun FlowCollector<Resource<ArticleDetails>>.getMinuteArticleFlow(
    id: String,
    repository: ArticleRepository
) {
    try {
        emit(Resource.loading(null))
        if (TodayApplication.isWifiConnected) {
            // Offline: report the error together with the cached story, if any.
            TodayApplication.contentDatabase.storyDao().getFullStory(id).let {
                // With no cached story the error carries null data.
                val resource: Resource<ArticleDetails> =
                    Resource.error(
                        TodayNetworkException("Internet is not available"),
                        it?.let { story -> repository.articleMapper.map(story, story.storyEntity.readAlsoIds) }
                    )
                emit(resource)
            }

            // Returning here skips the network request, so offline collectors never see a success.
            return
        }
        // Only the first item is used; an empty list becomes PageNotFoundException, which the
        // catch below emits as an error with null data.
        val response = repository.storyService.getMinuteArticle(id)
            .firstOrNull() ?: throw PageNotFoundException()
        // We build the story entity from the response with the detail components mapper.
        val storyEntity = response.toUpdateStoryDetailsEntity(
            repository.gson,
            listOf()
        )
        // We emit the detail data to the front
        val components = response.componentResponses?.filter { it.viewMode == "minute_5x1_5s_5p" }
            ?.mapNotNull { with(repository) { it.toComponentEntity() } }
            ?.map { ComponentWithDetailsEntity(it, fieldCount = null, fieldOffset = null, excludeDedupe = false, backgroundColor = null) }
        // Success is emitted before the database writes, so a failure while storing follows it
        // with a separate error.
        emit(
            Resource.success(
                repository.articleMapper.map(
                    storyEntity.toStoryDetailsEntity(),
                    null,
                    components?.firstOrNull()?.componentEntity?.id
                )
            )
        )
        withContext(Dispatchers.IO) {
            // Store the components of the response.
            repository.saveArticleDetails(response, storyEntity)
        }
        withContext(Dispatchers.IO) {
            // Store the story itself, after its components.
            repository.saveCiaWidgets(response, id)
        }
        // Reload the stored story from the DB, falling back to the entity built from the response.
        val finalStory =
            repository.database.getFullStory(id) ?: storyEntity.toStoryDetailsEntity()
        repository.articleMapper.map(
            finalStory,
            null,
            components?.firstOrNull()?.componentEntity?.id
        )
    } catch (e: Throwable) {
        // Cancellation is not reported as an error.
        if (e !is CancellationException) {
            emit(Resource.error(e, null))
        }
    }
}
