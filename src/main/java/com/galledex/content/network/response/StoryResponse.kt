/*
 * Describes the JSON shape of one story item, which Gson maps by the key in each SerializedName
 * annotation. StoryResponse holds the flat story fields and links to the nested types: Video under
 * "video", ImageBylineSource under "image_byline_and_source", and QuoteDetailResponse under
 * "quote". Other response types fill the season, author, category, topic, article and gallery
 * fields. The types hold only data. The only behaviour is the equality, copy and string methods
 * that Kotlin generates for data classes.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * Some parameters lack defaults, so Kotlin generates no no-arg constructor, and Gson must build
 * the object without running the constructor. As a result, a key missing from the JSON does not
 * get the Kotlin default. A missing "prgads" still reads false, because that is the JVM zero for a
 * boolean. A missing "noad" reads null, not false. A missing "publishdate" leaves null in a String
 * declared non-null. For the URL, Gson accepts either "absolute_url" or "link_absolute". If both
 * keys appear, the one read last sets absoluteUrl.
 */
data class StoryResponse(
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("title")
    val title: String?,
    @SerializedName(value = "absolute_url", alternate = ["link_absolute"])
    val absoluteUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("changed_date")
    val changedDate: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("liveblog_source")
    val liveBlogSource: String?,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("video")
    val video: Video?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("landing_page")
    val landingPage: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("video_program_title")
    val videoProgramTitle: String?,
    @SerializedName("content_origin")
    val contentOrigin: String?,
    @SerializedName("season")
    val season: SeasonResponse?,
    @SerializedName("content_origin_id")
    val contentOriginId: String?,
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("noad")
    val noad: Boolean? = false,
    @SerializedName("schedule_date")
    val scheduleDate: String?,
    @SerializedName("prgads")
    val prgads: Boolean = false,
    @SerializedName("author_detail")
    val authorDetail: AuthorDetailResponse?,
    @SerializedName("image_byline_and_source")
    val imageBylineSource: ImageBylineSource?,
    @SerializedName("authors")
    val authorsList: List<AuthorDetailResponse>?,
    @SerializedName("article")
    val article: AuthorArticleResponse?,
    @SerializedName("categories")
    val categories: List<CategoryResponse>?,
    @SerializedName("topics")
    val topics: List<TopicsResponse>?,
    @SerializedName("external_author")
    val externalAuthor: String? = null,
    @SerializedName("minute")
    val minute: String? = null,
    @SerializedName("minute_url")
    val minuteUrl: String? = null,
    @SerializedName("standfirst")
    val standFirst: String? = null,
    @SerializedName("tldr")
    val tldr: String? = null,
    @SerializedName("lastupdated")
    val lastupdated: String? = null,
    @SerializedName("publishdate")
    val publishDate: String,
    @SerializedName("heroCaption")
    val heroCaption: String? = null,
    @SerializedName("gallery")
    val heroGallery: ArticleResponse.HeroGalleryResponse? = null,
    @SerializedName("static_banner")
    val staticBanner: String? = null,
    @SerializedName("quote")
    val quoteDetailResponse: QuoteDetailResponse? = null,
    ) {

    // Filled from the story's "quote" object. Every field is nullable, so quoteEnable can be null,
    // which differs from false. Any caller that checks it has to choose how to treat null.
    data class QuoteDetailResponse(
        @SerializedName("quote_body")
        val quoteBody: String?,
        @SerializedName("quote_article_url")
        val quoteArticleUrl: String?,
        @SerializedName("quote_position")
        val quotePosition: String?,
        @SerializedName("quote_source")
        val quoteSource: String?,
        @SerializedName("article_nid")
        val articleNid: String?,
        @SerializedName("quote_enable")
        val quoteEnable: Boolean?
    )

    // Filled from the story's "video" object. The same Gson allocation applies here. If the JSON
    // lacks "show_countdown" or "embed_video_status", the field is null, not false. The false
    // defaults only take effect when Kotlin code calls the constructor.
    data class Video(
        @SerializedName("video_id")
        val videoId: String?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("account_id")
        val accountId: String?,
        @SerializedName("media_id")
        val mediaId: String?,
        @SerializedName("caption")
        val caption: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("show_countdown")
        val showCountdown: Boolean? = false,
        @SerializedName("player")
        val player: String?,
        @SerializedName("embed_video_status")
        val embedStatus: Boolean? = false,
        @SerializedName("embed_video_link")
        val embedLink: String?,
        @SerializedName("embed_video_id")
        val embedId: String?,
        @SerializedName("media_video_embed_field")
        val embedData: String?,
    )

    // Filled from "image_byline_and_source". Byline and source are nullable independently, so
    // either can be present without the other.
    data class ImageBylineSource(
        @SerializedName("byline")
        val byline: String?,

        @SerializedName("source")
        val source: String?
    )
}
