/*
 * Models a bookmark change for a content uuid and optional name. toRequest builds the Bookmark
 * payload, setting isDeleted to false for UnflaggedContentRequest and true for
 * FlaggedContentRequest. Because the class is sealed, these two are its only kinds.
 */
package app.request

import app.api.model.UserInfoResponse

sealed class ContentRequest(val uuid: String, val name: String?) {

    abstract fun toRequest(): UserInfoResponse.TodayRevamp.Bookmark

    class UnflaggedContentRequest(uuid: String, name: String?) : ContentRequest(uuid, name) {

        override fun toRequest()= UserInfoResponse.TodayRevamp.Bookmark(uuid = uuid, isDeleted = false, name = name)
    }

    class FlaggedContentRequest(uuid: String, name: String?) : ContentRequest(uuid, name) {

        override fun toRequest()= UserInfoResponse.TodayRevamp.Bookmark(uuid = uuid, isDeleted = true, name = name)
    }
}
