/*
 * Article is an immutable data class that holds one story: its text, authors, sponsors, topics,
 * content blocks, hero media, related stories and scheduling or programme details. It passes id
 * and uuid up to ArticleDetails, and nested data classes group the sponsor, hero media, programme
 * and season fields. Sponsor also provides a DiffUtil callback that lists use to compare sponsors
 * by value.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil
import app.tts2.TextToSpeech

/**
 * Data-class equality and copy cover every constructor property, so two articles are equal only if
 * every field matches, nested lists included. Programme, cmsKeyWords, totalCount, minuteUUID,
 * externalAuthor, minuteUrl and minute have defaults, so callers may omit them; all other
 * parameters must be passed, even when null.
 */
data class Article(
    override val id: String,
    override val uuid: String?,
    val prevNid: String?,
    val nextNid: String?,
    val title: String?,
    val categories: String,
    val brief: String?,
    val summary: String?,
    val url: String?,
    val time: String,
    val authors: List<Author>,
    val sponsorText: String?,
    val sponsors: List<Sponsor>,
    val source: String?,
    val topics: List<Topic>,
    val contents: List<Content>,
    val flag: FlagItem,
    val heroMedia: HeroMedia,
    val ciaWidgets: List<CiaWidget>,
    val outBrains: List<OutBrain>,
    val liveEventsWithKeyPoints: LiveEventsWithKeyPoints,
    val category: String?,
    val stringPublishDate: String?,
    val components: List<VideoComponent>,
    val programme: Programme? = null,
    val season: Season,
    val noad: Boolean?,
    val prgads:Boolean?,
    val scheduleDate: String?,
    val categoryString: List<CategoryListItem> ,
    val cmsKeyWords: String? = null,
    val readAlsoStories: List<RelatedStoryContent>?,
    val totalCount: Int? = 0,
    val minuteUUID: String? = null,
    val externalAuthor: String? = "",
    val minuteUrl: String? = "",
    val minute: String? = "",
    val type: StoryType,
    val standFirst: String?,
    val textToSpeech: TextToSpeech?,
    val tldr: String?,
    val staticBanner: String?
) : ArticleDetails(id, uuid) {
    data class Sponsor(
        val name: String? = null,
        val url: String? = null,
        val logo: String? = null
    ) {
        companion object {
            /**
             * Both checks compare name, url and logo through data-class equality. A sponsor with
             * any changed field therefore counts as a different item, and DiffUtil reports it as a
             * removal plus an insertion rather than an in-place change.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sponsor>() {
                override fun areItemsTheSame(
                    oldItem: Sponsor,
                    newItem: Sponsor
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Sponsor,
                    newItem: Sponsor
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Only type is required. Every other field defaults to null, except showCountdown, which
     * defaults to false, so an instance can be built from the media type plus whichever image,
     * video, gallery or embed fields apply.
     */
    data class HeroMedia(
        val type: Int,
        val heroImageUrl: String? = null,
        val brightcoveId: String? = null,
        val videoDuration: String? = null,
        val videoUrl: String? = null,
        val gallery: List<GalleryItem>? = null,
        val caption: String? = null,
        val brightcoveAccount: String? = null,
        val description: String? = null,
        val player: String? = null,
        val mediaid: String? = null,
        val durationAnalytics: String? = null,
        val name: String? = null,
        val houseId: String? = null,
        val masRefKey: String? = null,
        val startTime: Long? = null,
        val endTime: Long? = null,
        val showCountdown: Boolean? = false,
        val heroEmbedVideo: HeroEmbedVideo? = null,
        val imageByLineSource: String? = null,
        val mediaMinuteImage: String? = null,
    ) {
        /**
         * Only mediaVideoEmbedField has a default, so every other field must be supplied, even
         * when null.
         */
        data class GalleryItem(
            val type: Int,
            val imageUrl: String?,
            val caption: String?,
            val videoDuration: String?,
            val videoSourceUrl: String?,
            val mediaVideoEmbedField: String? = null,
            val imageByLineSource: String?,
            val mediaMinuteImage: String?
        )
        data class HeroEmbedVideo(
            val id: String?,
            val title: String?,
            val bundle: String?,
            val mediaVideoEmbedField: String?,
            val baseUrl: String?
        )
    }

    /**
     * The id must be non-null, while every other field may be null.
     */
    data class Programme(
        val id: String,
        val name: String?,
        val aboutShow: String?,
        val brief: String?,
        val uuid: String?,
        val episodeTitle: String?,
        val episodeNumber: String?,
        val seasonNumber: String?
    )

    /**
     * Every field defaults to null, so Season() is a valid empty value for Article's non-null
     * season parameter.
     */
    data class Season(
        val id: String? = null,
        val type: String? = null,
        val name: String? = null
    )
}
