/*
 * Turns remote author lookups into cold flows of Resource states: each collection emits loading
 * first, then one success or error. getAuthorDetails builds a SubscriptionRequest from the first
 * author record the service returns. getAuthorTopicLanding looks up the same author, then fetches
 * one page of that author's topics, shaped by a SortFilter, and maps it to a TopicLanding.
 * Exceptions are caught and emitted as error Resources.
 */
package com.galledex.content.repository

import com.galledex.content.db.dao.AuthorDao
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.mapper.toAuthor
import com.galledex.content.model.Topic
import com.galledex.content.model.TopicLanding
import com.galledex.content.network.TopicLandingService
import com.galledex.model.Resource
import com.galledex.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.request.SubscriptionRequest

class AuthorLandingRepository(private val apiService: TopicLandingService, private val authorDao: AuthorDao) {
    fun getAuthorDetails(authorId: String): Flow<Resource<SubscriptionRequest>> = flow {
        try {
            emit(Resource.loading(null))
            val remoteResponse = apiService.getAuthorDetails(authorId)

            // Check if the response list is empty
            if (remoteResponse.isEmpty()) {
                // Only element 0 of the response is ever read, so an empty list ends the flow here
                // with an error.
                emit(Resource.error(Throwable("Empty list from API"), null))
                return@flow
            }

            // Check if the uuid is null or empty and emit an error if so
            val uuid = remoteResponse[0].uuid
            // Past this check uuid is non-empty, so the empty-string fallback on the success line
            // is not reached.
            if (uuid.isNullOrEmpty()) {
                emit(Resource.error(Throwable("UUID is null or empty"), null))
                return@flow
            }

            // Success case
            emit(Resource.success(SubscriptionRequest(uuid = remoteResponse[0].uuid ?: "", entityId = remoteResponse[0].nid, name = remoteResponse[0].authorName)))
        } catch (exception: Throwable) {
            emit(Resource.error(exception, null))
        }
    }

    fun getAuthorTopicLanding(authorId: String, pageNo: Int, sortFilter: SortFilter): Flow<Resource<TopicLanding>> =
        flow {
            try {
                emit(Resource.loading(null))
                var localTopic = Topic("", null, null, null, null)
                // firstOrNull makes an empty author list arrive as null instead of throwing.
                val response = apiService.getAuthorDetails(authorId).firstOrNull()
                if (response == null) {
                    emit(Resource.error(IllegalArgumentException("Author is null: $response"), null))
                    return@flow
                }
                val author = response.toAuthor(authorId)
                // A list such as [3, 7] becomes "3+7"; an empty list gives "", which takeUnless
                // below turns into null, as does a null list.
                val contentTypeIds = sortFilter.contentTypeIds?.joinToString("+")
                val categoryIds = sortFilter.categoryIds?.joinToString("+")
                // isMostRecentSort true gives "desc", false gives "asc".
                val orderSort = if (sortFilter.isMostRecentSort) "desc" else "asc"
                val remoteResponse =
                    apiService.getAuthorTopicLanding(
                        pageNo,
                        authorId,
                        contentTypeIds.takeUnless { it.isNullOrEmpty() },
                        categoryIds.takeUnless { it.isNullOrEmpty() },
                        orderSort
                    )
                emit(Resource.success(remoteResponse.toTopicLanding(localTopic, author)))
            } catch (e: KotlinNullPointerException) {
                // This catch must stay ahead of the Throwable one, or the PageNotFoundException
                // mapping is never reached.
                emit(Resource.error(PageNotFoundException(), null))
            } catch (exception: Throwable) {
                emit(Resource.error(exception, null))
            }
        }
}
