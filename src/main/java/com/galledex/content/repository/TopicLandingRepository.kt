/*
 * Turns a topic id into flows of Resource values for the UI. getMinuteDetails and getTopicDetails
 * each fetch a details list and map its first item to a SubscriptionRequest. getTopicLanding
 * follows a longer chain. It fetches the details and writes them to topicDao, then reads the row
 * back. It builds the filter strings, calls one of four landing endpoints, and replaces the stored
 * link with a CMS keyword from analyticsManagerImpl before mapping the result. Each flow emits
 * loading first, then one success or error, and exceptions are caught inside the flow and emitted
 * as errors.
 */
package com.galledex.content.repository

import com.galledex.analytics.AnalyticsManager
import com.galledex.content.db.dao.TopicDao
import com.galledex.content.db.dao.insertOrUpdate
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.mapper.toTopicEntity
import com.galledex.content.model.TopicLanding
import com.galledex.content.network.TopicLandingService
import com.galledex.model.Resource
import com.galledex.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging.AppLogger
import app.request.SubscriptionRequest

class TopicLandingRepository(
    val apiService: TopicLandingService,
    val topicDao: TopicDao,
    private val analyticsManagerImpl: AnalyticsManager
) {

    /**
     * Returns null unless lnk is non-null and site is "today"; otherwise it strips the fixed host
     * prefix, so the prefix followed by "/a/b" becomes "/a/b", and a link without the prefix comes
     * back unchanged.
     */
    private fun analyticsParseURL(lnk: String?, site: String?): String? {
        return if (lnk != null && site == "today") {
            var replace = "https://www.news-portal.example"
            lnk.replace(replace, "")
        } else {
            null
        }
    }

    /**
     * Asks analytics for a keyword for the page path under site "today", sending a null id as
     * "NA". A null result or any exception also yields "NA", so callers never get null.
     */
    private suspend fun collectCMSKeyWord(page: String?, id: String?): String {
        return try {
            analyticsManagerImpl.collectCMSKeyWord(
                page,
                "today",
                id ?: "NA"
            ) ?: "NA"
        } catch (e: Exception) {
            AppLogger.logError(e)
            "NA"
        }
    }

    /**
     * Only the first list element is used; an empty list and a null or empty uuid produce
     * different error messages.
     */
    fun getMinuteDetails(topicId: String): Flow<Resource<SubscriptionRequest>> =
        flow {
            try {
                emit(Resource.loading(null))
                val response = apiService.getMinuteDetails(topicId)

                if (response.isEmpty()) {
                    emit(Resource.error(Throwable("Empty list from API"), null))
                } else {
                    val singleResponse = response[0]
                    val uuid = singleResponse.uuid

                    if (!uuid.isNullOrEmpty()) {
                        emit(
                            Resource.success(
                                SubscriptionRequest(
                                    uuid = uuid,
                                    entityId = singleResponse.tid,
                                    name = singleResponse.title
                                )
                            )
                        )
                    } else {
                        emit(Resource.error(Throwable("UUID is null or empty"), null))
                    }
                }
            } catch (t: Throwable) {
                emit(Resource.error(t, null))
            }
        }

    /**
     * Same steps as getMinuteDetails, but the details come from getTopicDetails.
     */
    fun getTopicDetails(topicId: String): Flow<Resource<SubscriptionRequest>> =
        flow {
            try {
                emit(Resource.loading(null))
                val response = apiService.getTopicDetails(topicId)
                if (response.isEmpty()) {
                    emit(Resource.error(Throwable("Empty list from API"), null))
                } else {
                    val value = response[0]
                    val uuid = value.uuid

                    if (!uuid.isNullOrEmpty()) {
                        emit(
                            Resource.success(
                            SubscriptionRequest(
                                uuid = uuid,
                                entityId = value.tid,
                                name = value.title
                            )
                            )
                        )
                    } else {
                        emit(Resource.error(Throwable("UUID is null or empty"), null))
                    }
                }
            } catch (t: Throwable) {
                emit(Resource.error(t, null))
            }
        }

    fun getTopicLanding(
        topicId: String,
        isVideoProgram: Boolean,
        isCategory: Boolean,
        isMinute: Boolean,
        page: Int,
        sortFilter: SortFilter
    ): Flow<Resource<TopicLanding>> {
        return flow {
            try {
                emit(Resource.loading(null))
                // --- Step 1: Fetch topic details
                val details = if (isMinute) {
                    // isMinute picks which details endpoint is used here, and later it also feeds
                    // the entity mapping and the landing choice.
                    apiService.getMinuteDetails(topicId)
                } else {
                    apiService.getTopicDetails(topicId)
                }

                // firstOrNull sends an empty list into the same error path as a missing uuid,
                // unlike the two methods above.
                val topic = details.firstOrNull()
                val uuid = topic?.uuid

                if (topic == null || uuid.isNullOrEmpty()) {
                    emit(
                        Resource.error(
                            IllegalArgumentException("Topic is null or has empty uuid: $topic"),
                            null
                        )
                    )
                    // Ends the flow after the error, so no landing request or DB write follows.
                    return@flow
                }

                // --- Step 2: Save to DB if not null
                topicDao.insertOrUpdate(listOf(topic.toTopicEntity(topicId, isMinute)))

                // --- Step 3: Fetch from DB, fail if missing
                val ret = topicDao.get(topicId)
                    ?: run {
                        // The topic used from here on is the stored row for topicId, not the API
                        // item; if that row is missing, the flow emits this error and stops.
                        emit(Resource.error(Exception("Get topic from database failed: Topic not found"), null))
                        return@flow
                    }

                // --- Step 4: Prepare filters
                val contentTypeIds =
                    sortFilter.contentTypeIds?.joinToString(separator = "+")
                val categoryIds =
                    sortFilter.categoryIds?.joinToString(separator = "+")
                // Ids are joined with "+", so [3, 7] gives "3+7". An empty list gives "", which
                // takeIf turns into null, so empty and absent filters both send null.
                val contentIdsValue = contentTypeIds?.takeIf { it.isNotEmpty() }
                val categoruIdsValue = categoryIds?.takeIf { it.isNotEmpty() }
                val sortValue = if (sortFilter.isMostRecentSort) "desc" else "asc"

                // --- Step 5: Fetch landing content
                val response = when {
                    // Branch order sets priority: isVideoProgram wins over isCategory, which wins
                    // over isMinute, and the topic landing is the fallback. The minute landing
                    // uses only page, ignoring topicId, filters and sort.
                    isVideoProgram -> apiService.getVideoProgramTopicLanding(
                        page,
                        topicId,
                        contentIdsValue,
                        categoruIdsValue,
                        sortValue
                    )

                    isCategory -> {
                        // Category filters are folded into the id rather than sent separately, so
                        // topicId "12" with "3+7" becomes "12+3+7".
                        val catId = if (categoruIdsValue != null)
                            "$topicId+$categoruIdsValue"
                        else topicId
                        apiService.getCategoryLanding(
                            page,
                            catId,
                            contentIdsValue,
                            sortValue
                        )
                    }

                    isMinute -> apiService.getMinuteLanding(page)


                    else -> apiService.getTopicLanding(
                        page,
                        topicId,
                        contentIdsValue,
                        categoruIdsValue,
                        sortValue
                    )
                }

                // --- Step 6: CMS keywords
                val processedLink = ret.link?.let { url ->
                    analyticsParseURL(url, "today")
                        ?.let { parsedUrl ->
                            collectCMSKeyWord(
                                parsedUrl,
                                ret.uuid
                            )
                        }
                }
                // Because analyticsParseURL is always called with "today" here, the link becomes
                // null only when the stored link is null. Otherwise it becomes the collected
                // keyword, or "NA" on failure.
                val topicWithCMS = ret.copy(link = processedLink)

                // --- Step 7: Map and emit
                val topicLanding = response.toTopicLanding(topicWithCMS)
                // Success is emitted only after every earlier step has passed; any throw skips to
                // the catch below.
                emit(Resource.success(topicLanding))

            } catch (t: Throwable) {
                // A KotlinNullPointerException, such as one from a failed !! assertion, is
                // reported as PageNotFoundException. Every other throwable is emitted as it is.
                if (t is KotlinNullPointerException) {
                    emit(Resource.error(PageNotFoundException(), null))
                } else {
                    emit(Resource.error(t, null))
                }
            }
        }
    }

}
