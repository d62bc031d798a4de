/*
 * Holds one search hit as read by Gson, with each property bound through @SerializedName to a JSON
 * key that sometimes differs from its Kotlin name, as author to authors and link_absolute to url.
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null.
 */
package search.model

import com.google.gson.annotations.SerializedName

/**
 * Release and changed dates arrive as Long numbers while both durations stay strings, and
 * categories, authors, feeds and gallery images use the StringList wrapper.
 */
data class SearchResultResponse(
    @SerializedName("nid") var nid: String? = null,
    @SerializedName("term_tid") var termTid: String? = null,
    @SerializedName("categories") var categories: StringList? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("term_vid") var termVid: String? = null,
    @SerializedName("author") var authors: StringList? = null,
    @SerializedName("field_release_date") var releaseDate: Long? = null,
    @SerializedName("changed") var changedDate: Long? = null,
    @SerializedName("link_absolute") var url: String? = null,
    @SerializedName("my_feed") var myFeed: StringList? = null,
    @SerializedName("audio_duration") var audioDuration: String? = null,
    @SerializedName("video_duration") var videoDuration: String? = null,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("term_uuid") var termUuid: String? = null,
    @SerializedName("hero_image_url") var heroImageUrl: String? = null,
    @SerializedName("hero_video_image_url") var heroVideoImageUrl: String? = null,
    @SerializedName("hero_gallery_image_url") var heroGalleryImageUrl: StringList? = null,
    @SerializedName("term_hero_image_url") var termHeroImageUrl: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("term_name") var termName: String? = null,
    @SerializedName("landing_page") var landingPage: String? = null,
    @SerializedName("content_origin") var contentOrigin: String? = null
)
