/*
 * Reads and edits the user's bookmarks and followed authors, topics and video programs through one
 * user-info endpoint, and also looks up rewards and sends recommendation feedback. Every write
 * builds a sparse UserInfoResponse holding only the entries to change and passes it to
 * updateUserInfo, which turns the reply's status into a Resource. Reads fetch the whole user info,
 * then a private filter keeps only entries not marked deleted. Read methods return cold flows that
 * emit one Resource per collection, so each collect makes a fresh request, while writes return a
 * Resource directly.
 */
package com.galledex.account.repository

import com.galledex.account.network.UserInfoService
import com.galledex.content.network.RecommendationService
import com.galledex.model.Resource
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.galledex.content.mapper.UserInfoMapper
import app.api.model.UserInfoResponse
import app.api.model.UserInfoResponse.TodayRevamp
import app.api.model.UserMeRewards
import app.request.ContentRequest
import app.request.FeedbackRequest
import app.request.SubscriptionRequest
import app.user.Subscription
import app.user.UserInfo

/**
 * Holds no state beyond the two services and the id provider. Only sendFeedback queries the
 * provider, and it does so at call time rather than at construction.
 */
class UserInfoRepository constructor(
    private val userInfoService: UserInfoService,
    private val recommendationService: RecommendationService,
    private val meIdProvider: Provider<String>
) {
    /**
     * Rejects an empty uuid before any network call and returns an error Resource with no data.
     * Otherwise it sends a one-element bookmark list built by request.toRequest().
     */
    suspend fun addBookmark(
        request: ContentRequest
    ): Resource<Boolean> {
        if (request.uuid.isEmpty()) {
            return Resource.error(Exception("Empty UUID"), null)
        }
        // This catch covers failures while building the payload, such as inside toRequest.
        // updateUserInfo already converts its own failures into error Resources.
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        bookmarks = listOf(request.toRequest())
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Uses the same empty-uuid guard and the same payload shape as addBookmark: a one-element
     * bookmark list from request.toRequest().
     */
    suspend fun removeBookmark(
        request: ContentRequest
    ): Resource<Boolean> {
        if (request.uuid.isEmpty()) {
            return Resource.error(Exception("Empty UUID"), null)
        }
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        bookmarks = listOf(request.toRequest())
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Follows an author by sending only the authors list, with one entry from toUnflaggedRequest.
     * The topic and video methods below repeat this with topics or videoPrograms.
     */
    suspend fun addFollowedAuthor(
        request: SubscriptionRequest
    ): Resource<Boolean> {
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        subscriptions = TodayRevamp.Subscriptions(
                            authors = listOf(request.toUnflaggedRequest())
                        )
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Same as addFollowedAuthor, but the single unflagged entry goes into the topics list.
     */
    suspend fun addFollowedTopic(
        request: SubscriptionRequest
    ): Resource<Boolean> {
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        subscriptions = TodayRevamp.Subscriptions(
                            topics = listOf(request.toUnflaggedRequest())
                        )
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Same pattern, with the single unflagged entry placed in videoPrograms.
     */
    suspend fun addFollowedVideo(request: SubscriptionRequest): Resource<Boolean> {
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        subscriptions = TodayRevamp.Subscriptions(
                            videoPrograms = listOf(request.toUnflaggedRequest())
                        )
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Differs from addFollowedAuthor only by building the entry with toFlaggedRequest. Unlike the
     * bookmark methods, it makes no uuid check before the request.
     */
    suspend fun removeFollowedAuthor(
        request: SubscriptionRequest
    ): Resource<Boolean> {
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        subscriptions = TodayRevamp.Subscriptions(
                            authors = listOf(request.toFlaggedRequest())
                        )
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Sends the flagged entry in the topics list only.
     */
    suspend fun removeFollowedTopic(
        request: SubscriptionRequest
    ): Resource<Boolean> {
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        subscriptions = TodayRevamp.Subscriptions(
                            topics = listOf(request.toFlaggedRequest())
                        )
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Sends the flagged entry in the videoPrograms list only.
     */
    suspend fun removeFollowedVideo(request: SubscriptionRequest): Resource<Boolean> {
        return try {
            val userInfoRequest =
                UserInfoResponse(
                    todayRevamp =
                    TodayRevamp(
                        subscriptions = TodayRevamp.Subscriptions(
                            videoPrograms = listOf(request.toFlaggedRequest())
                        )
                    )
                )
            updateUserInfo(userInfoRequest)
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Sends every request as an unflagged topic in one update; an empty list sends an empty topics
     * list. With no local try here, a throw inside map propagates to the caller, and only failures
     * inside updateUserInfo become error Resources.
     */
    suspend fun setFollowedTopics(request: List<SubscriptionRequest>): Resource<Boolean> {
        return updateUserInfo(
            UserInfoResponse(
                todayRevamp = TodayRevamp(
                    subscriptions = TodayRevamp.Subscriptions(
                        topics = request.map { it.toUnflaggedRequest() },
                    )
                )
            )
        )
    }

    /**
     * Calling this method will set bookmarks and followings to deleted.
     */
    suspend fun clearAllFollowingAndBookmarks(): Resource<Boolean> {
        // Reads the current lists first, so that each existing entry can be sent back with
        // isDeleted set to true. Only bookmarks, topics and authors are read and sent;
        // videoPrograms is left out of the update.
        return try {
            val info = userInfoService.getUserInfoRevamp()
            val todayRevamp = info.todayRevamp
            // The null-safe chains leave a list null when the server returned none. For example, a
            // response with no subscriptions block sends null topics and null authors.
            val bookmarks = todayRevamp?.bookmarks?.map {
                it.copy(isDeleted = true)
            }
            val topics = todayRevamp?.subscriptions?.topics?.map {
                it.copy(isDeleted = true)
            }
            val authors = todayRevamp?.subscriptions?.authors?.map {
                it.copy(isDeleted = true)
            }
            updateUserInfo(
                UserInfoResponse(
                    todayRevamp = TodayRevamp(
                        bookmarks = bookmarks,
                        subscriptions = TodayRevamp.Subscriptions(
                            topics = topics,
                            authors = authors,
                        )
                    )
                )
            )
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    /**
     * Only status 200 counts as success, so 201 or 204 becomes an error Resource carrying the
     * server's message. Network and parsing failures are also returned as error Resources and are
     * never thrown.
     */
    suspend fun updateUserInfo(userInfo: UserInfoResponse): Resource<Boolean> {
        return try {
            val response = userInfoService.updateUserInfoRevamp(userInfo)
            if (response.status == 200) {
                Resource.success(true)
            } else {
                Resource.error(Exception(response.message), null)
            }
        } catch (e: Throwable) {
            Resource.error(e, null)
        }
    }

    suspend fun fetchBookmarks(): Flow<Resource<List<TodayRevamp.Bookmark>>> {
        // The request runs inside the flow builder, so nothing is fetched until the flow is
        // collected, and each new collector fetches again.
        return flow {
            try {
                val template = userInfoService.getUserInfoRevamp()
                emit(Resource.success(filterBookmarks(template)))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }

    /**
     * Keeps only bookmarks whose isDeleted equals false; three bookmarks with one deleted yield
     * two. A missing todayRevamp or bookmarks list gives an empty list, not null.
     */
    private fun filterBookmarks(response: UserInfoResponse): List<TodayRevamp.Bookmark> {
        return response.todayRevamp?.bookmarks?.filter { it.isDeleted == false }.orEmpty()
    }

    /**
     * Emits the authors that are still followed, or an error Resource if the fetch throws.
     */
    suspend fun fetchFollowedAuthors(): Flow<Resource<List<TodayRevamp.Subscriptions.Subscription>>> {
        return flow {
            try {
                val template = userInfoService.getUserInfoRevamp()
                emit(Resource.success(filterFollowedAuthors(template)))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }

    /**
     * Applies the same isDeleted == false rule as filterBookmarks to the authors list, with the
     * same empty-list fallback.
     */
    private fun filterFollowedAuthors(response: UserInfoResponse): List<TodayRevamp.Subscriptions.Subscription> {
        return response.todayRevamp?.subscriptions?.authors?.filter {
            it.isDeleted == false
        }.orEmpty()
    }

    /**
     * Same one-shot flow as fetchFollowedAuthors, but reading the topics list.
     */
    suspend fun fetchFollowedTopics(): Flow<Resource<List<TodayRevamp.Subscriptions.Subscription>>> {
        return flow {
            try {
                val template = userInfoService.getUserInfoRevamp()
                emit(Resource.success(filterFollowedTopics(template)))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }

    private fun filterFollowedTopics(response: UserInfoResponse): List<TodayRevamp.Subscriptions.Subscription> {
        return response.todayRevamp?.subscriptions?.topics?.filter { it.isDeleted == false }.orEmpty()
    }

    /**
     * Same one-shot flow, reading videoPrograms.
     */
    fun fetchFollowedVideos(): Flow<Resource<List<TodayRevamp.Subscriptions.Subscription>>> {
        return flow {
            try {
                val template = userInfoService.getUserInfoRevamp()
                emit(Resource.success(filterFollowedVideos(template)))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }

    private fun filterFollowedVideos(response: UserInfoResponse): List<TodayRevamp.Subscriptions.Subscription> {
        return response.todayRevamp?.subscriptions?.videoPrograms?.filter { it.isDeleted == false }
            .orEmpty()
    }

    /**
     * Emits the mapped app-level Subscription models rather than the raw API entries.
     */
    fun fetchSubscriptions(): Flow<Resource<List<Subscription>>> {
        return flow {
            try {
                val template = userInfoService.getUserInfoRevamp()
                emit(Resource.success(filterSubscriptions(template)))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }

    private fun filterSubscriptions(response: UserInfoResponse): List<Subscription> {
        // Returns early with an empty list when there is no subscriptions block. The mapper's
        // result is nullable, and orEmpty also turns a null result into an empty list.
        val subscriptions = response.todayRevamp?.subscriptions ?: return emptyList()
        return UserInfoMapper.toSubscriptions(subscriptions)
            ?.filter { it.isDeleted == false }.orEmpty()
    }

    /**
     * Maps the whole response with UserInfoMapper.toUserInfo. This method itself does no filtering
     * of deleted entries.
     */
    fun fetchUserInfo(): Flow<Resource<UserInfo>> {
        return flow {
            try {
                val template = userInfoService.getUserInfoRevamp()
                emit(Resource.success(UserInfoMapper.toUserInfo(template)))
            } catch (e: Throwable) {
                emit(Resource.error(e, null))
            }
        }
    }

    /**
     * Unlike the other methods, this catches only Exception, so other Throwables propagate to the
     * caller.
     */
    suspend fun fetchMeRewards(
        meId: String,
        advertId: String,
        idfa: String
    ): Resource<UserMeRewards> {
        return try {
            val apiResponse = userInfoService.getUserMeRewards(
                meId,
                advertId,
                idfa
            )
            // Success requires responseCode 200, and the response object itself is returned as the
            // data.
            if (apiResponse.responseCode == 200) {
                Resource.success(apiResponse)
            } else {
                Resource.error(Exception(apiResponse.responseMessage), null)
            }
        } catch (ex: Exception) {
            // Rewraps the caught error so that only its message is kept.
            Resource.error(Exception(ex.message), null)
        }
    }

    /**
     * Reads the user id from meIdProvider on each call and sends a single feedback record for the
     * given content id, site and signal.
     */
    suspend fun sendFeedback(contentId: String, site: String, signal: String): Boolean {
        return try {
            val meId = meIdProvider.get()
            val response = recommendationService.sendFeedBack(
                token = "YOUR_RECOMMENDATION_API_KEY",
                request = FeedbackRequest(
                    meId = meId,
                    site = site,
                    contentIds = contentId,
                    signal = signal
                )
            )
            // Returns the service's success flag as is. Any throw from the provider, the request
            // or parsing yields false instead.
            response.success
        } catch (e: Throwable) {
            false
        }
    }
}
