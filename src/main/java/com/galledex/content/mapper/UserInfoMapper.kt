/*
 * Builds a UserInfo from a user-info response. Bookmarks are copied field by field, and
 * subscriptions are flattened from four lists, each tagged with its list's number. A missing
 * todayRevamp, subscriptions block or list gives empty lists, never null.
 */
package com.galledex.content.mapper

import app.api.model.UserInfoResponse
import app.api.model.UserInfoResponse.TodayRevamp.Subscriptions
import app.user.Bookmark
import app.user.Subscription
import app.user.UserInfo

/**
 * Subscription types: 1 topic, 2 author, 3 video program, 4 audio program.
 */
object UserInfoMapper {
    /**
     * Output order is all topics, then authors, video programs and audio programs. A null list
     * adds nothing, so two authors alone give two entries of type 2.
     */
    fun toSubscriptions(subscriptions: Subscriptions): List<Subscription> {
        return listOf(
            subscriptions.topics to 1,
            subscriptions.authors to 2,
            subscriptions.videoPrograms to 3,
            subscriptions.audioPrograms to 4,
        ).flatMap { (list, type) -> list.orEmpty().map { it.toSubscription(type) } }
    }

    fun toUserInfo(response: UserInfoResponse): UserInfo {
        val todayRevamp = response.todayRevamp
        val bookmarks = todayRevamp?.bookmarks.orEmpty().map {
            Bookmark(path = it.path, uuid = it.uuid, entityId = it.entityId, isDeleted = it.isDeleted)
        }
        val subscriptions = todayRevamp?.subscriptions?.let(::toSubscriptions).orEmpty()
        return UserInfo(bookmarks.toMutableList(), subscriptions.toMutableList())
    }

    /**
     * Copies the fields one to one; only type comes from the caller rather than the response.
     */
    private fun Subscriptions.Subscription.toSubscription(type: Int) = Subscription(
        uuid = uuid,
        entityId = entityId,
        isDeleted = isDeleted,
        name = name,
        type = type,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
    )
}
