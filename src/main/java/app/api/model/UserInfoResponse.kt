/*
 * Mirrors a user-info JSON reply in which todayrevamp holds bookmarks and subscriptions. Every
 * field is nullable and defaults to null, so callers must null-check each level when a key is
 * missing.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("todayrevamp") val todayRevamp: TodayRevamp? = null
) {
    data class TodayRevamp(
        @SerializedName("bookmarks") val bookmarks: List<Bookmark>? = null,
        @SerializedName("subscriptions") val subscriptions: Subscriptions? = null
    ) {
        /**
         * Unlike Subscription, a bookmark has a path, and it has no created or modified dates.
         */
        data class Bookmark(
            @SerializedName("path") val path: String? = null,
            @SerializedName("uuid") val uuid: String? = null,
            @SerializedName("entity_id") val entityId: String? = null,
            @SerializedName("isDeleted") val isDeleted: Boolean? = null,
            @SerializedName("name") val name: String? = null
        )

        /**
         * Topics, authors, video programs and audio programs all share the single Subscription
         * shape, so they differ only by the JSON key they come from.
         */
        data class Subscriptions(
            @SerializedName("topics") val topics: List<Subscription>? = null,
            @SerializedName("authors") val authors: List<Subscription>? = null,
            @SerializedName("video_programs") val videoPrograms: List<Subscription>? = null,
            @SerializedName("audio_programs") val audioPrograms: List<Subscription>? = null
        ) {
            /**
             * The created and modified dates stay raw strings because no date parsing happens
             * here.
             */
            data class Subscription(
                @SerializedName("uuid") val uuid: String? = null,
                @SerializedName("entity_id") val entityId: String? = null,
                @SerializedName("isDeleted") val isDeleted: Boolean? = null,
                @SerializedName("name") val name: String? = null,
                @SerializedName("createdDate") val createdDate: String? = null,
                @SerializedName("modifiedDate") val modifiedDate: String? = null
            )
        }
    }
}
