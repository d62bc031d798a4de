/*
 * Carries a subscription's uuid, optional entity id and name, and builds a Subscription payload
 * from them. toUnflaggedRequest sets isDeleted to false and toFlaggedRequest sets it to true.
 */
package app.request

import app.api.model.UserInfoResponse

data class SubscriptionRequest(
    val uuid: String,
    val entityId: String?,
    val name: String?
) {

    fun toUnflaggedRequest() = UserInfoResponse.TodayRevamp.Subscriptions.Subscription(
        uuid = uuid,
        entityId = entityId,
        isDeleted = false,
        name = name
    )

    fun toFlaggedRequest() = UserInfoResponse.TodayRevamp.Subscriptions.Subscription(
        uuid = uuid,
        entityId = entityId,
        isDeleted = true,
        name = name
    )
}
