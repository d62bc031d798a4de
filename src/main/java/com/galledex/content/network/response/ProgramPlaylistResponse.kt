/*
 * Gson model of one page of a season's playlist: episodes, each with an optional nested programme,
 * plus a pager. Because every parameter has a default, a missing pager key reads as a zero-filled
 * Pager (page 0 of 0 pages) instead of null, while a missing episodes key stays null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a season's episodes.
 */
data class ProgramPlaylistResponse(
    @SerializedName("episodes") val episodes: List<EpisodeResponse>? = null,
    @SerializedName("pager") val pager: Pager = Pager()
) {
    /**
     * One episode; duration arrives as a string and image as a MediaResponse object, not a URL.
     */
    data class EpisodeResponse(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("programme") val programme: ProgrammeResponse? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("duration") val duration: String? = null,
        @SerializedName("program_link") val programLink: String? = null,
        @SerializedName("media_type") val mediaType: String? = null,
        @SerializedName("image") val image: MediaResponse? = null
    ) {
        /**
         * The nested programme object; all six fields are null when absent.
         */
        data class ProgrammeResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("bundle") val bundle: String? = null,
            @SerializedName("uuid") val uuid: String? = null,
            @SerializedName("description") val description: String? = null
        )
    }

    /**
     * Its keys are items_count, pages_count, items_per_page and page, unlike PagerResponse's
     * current_page and total_ fields, so the two pager types cannot parse each other's JSON.
     */
    data class Pager(
        @SerializedName("items_count") val itemsCount: Int = 0,
        @SerializedName("pages_count") val pagesCount: Int = 0,
        @SerializedName("items_per_page") val itemsPerPage: Int = 0,
        @SerializedName("page") val page: Int = 0
    )
}
