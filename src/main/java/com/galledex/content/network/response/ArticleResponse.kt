/*
 * Maps an article JSON payload onto Kotlin objects for Gson. Each constructor property is bound to
 * one JSON key through @SerializedName, and the nested classes model the sub-objects: content
 * blocks, hero video and gallery, bylines, sponsors, programme details and text-to-speech audio.
 * Data flows one way, from the parsed JSON tree into read-only vals, and nothing here checks or
 * transforms the values. Some properties accept more than one key through alternate names, so
 * differently shaped payloads fill the same field. ContentType and FormatType only hold named
 * string constants.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

class ArticleResponse(
    @SerializedName("nid") val nid: String? = null,
    @SerializedName("next_minute_nid") val nextNid: String? = null,
    @SerializedName("prev_minute_nid") val prevNid: String? = null,
    @SerializedName("tid") val tid: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("publishdate") val publishDate: String,
    @SerializedName("lastupdated") val lastUpdated: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName(alternate = ["hero_image"], value = "image") val heroMedia: MediaResponse? = null,
    @SerializedName("image_caption") val heroCaption: String? = null,
    @SerializedName("brief") val brief: String? = null,
    @SerializedName(alternate = ["categories"], value = "category") val categories: List<CategoryResponse>? = null,
    @SerializedName("flags") val flags: List<FlagResponse>? = null,
    @SerializedName("topics") val topics: List<TopicResponse>? = null,
    @SerializedName("author") val author: String? = null,
    @SerializedName("byline") val byline: List<String>? = null,
    @SerializedName("byline_detail") val bylineDetail: List<BylineResponse>? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("initials") val initials: String? = null,
    @SerializedName("sponsor_text") val sponsorText: String? = null,
    @SerializedName("sponsor") val sponsors: List<SponsorResponse>? = null,
    @SerializedName("tldr") val tldr: String? = null,
    @SerializedName("content") val contents: List<ContentResponse>? = null,
    @SerializedName("show_as_web_view") val microSite: Boolean? = false,
    @SerializedName("hero_video") val heroVideo: HeroVideoResponse? = null,
    @SerializedName(alternate = ["hero_gallery"], value = "gallery") val heroGallery: HeroGalleryResponse? = null,
    @SerializedName("components") val componentResponses: List<ComponentResponse>? = listOf(),
    @SerializedName("programme") val programme: ProgrammeResponse?,
    @SerializedName("episodenumber") val episodeNumber: String?,
    @SerializedName("episodetitle") val episodeTitle: String?,
    @SerializedName("seasonnumber") val seasonNumber: String?,
    @SerializedName("content_origin") val contentOrigin: String?,
    @SerializedName("24lb_token") val liveBlogToken: String?,
    @SerializedName("season") val seasonResponse: SeasonResponse?,
    @SerializedName("content_origin_id") val contentOriginId: String?,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("noAd") val noad: Boolean? = false,
    @SerializedName("schedule_date") val scheduleDate: String?,
    @SerializedName("prgads") val prgads: Boolean = false,
    @SerializedName("related_article") val relatedArticles: List<String>? = null,
    @SerializedName("external_author") val externalAuthor: String? = null,
    @SerializedName("minute") val minute: String? = null,
    @SerializedName("minute_url") val minuteUrl: String? = null,
    @SerializedName("standfirst") val standFirst: String? = null,
    @SerializedName("field_text_to_speech_export")
    val textToSpeech: TextToSpeechResponse? = null,
    @SerializedName("static_banner") val staticBanner: String? = null,
    @SerializedName("quote") val quoteDetailResponse: StoryResponse.QuoteDetailResponse? = null,
) {
    // A flag attached to the article; id is declared non-null, while name and link may be absent.
    // It is a plain class, not a data class, so two instances compare by identity and not by
    // content.
    class FlagResponse(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        @SerializedName("link") val link: String?,
    )

    // A topic tag. It has the same id, name and link shape as FlagResponse, plus optional uuid and
    // landing_page keys that default to null.
    class TopicResponse(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("landing_page") val landingPage: String? = null,
    )

    // A category entry. It is filled from either the category or the categories key on the parent,
    // and it has the same fields as TopicResponse.
    class CategoryResponse(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("landing_page") val landingPage: String? = null,
    )

    // One block of the article body. bundle is the one field expected on every block, and the
    // remaining fields are optional payloads that a given block may or may not carry. Some keys
    // are renamed: file fills attachments, source fills liveBlogSource, and hero_media_mobile
    // fills spotlightImage. The media field accepts either media or hero_media. Unlike the other
    // list fields, attachments has no default and is declared non-null. heroVideo and heroGallery
    // are lists here, whereas the article-level fields with the same names hold single objects.
    class ContentResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("bundle") val bundle: String?,
        @SerializedName("body") val body: String? = null,
        @SerializedName("text_format") val textFormat: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("caption") val caption: String? = null,
        @SerializedName("media_items") val medias: List<MediaResponse>? = null,
        @SerializedName("image") val images: List<MediaResponse>? = null,
        @SerializedName("article") val articles: List<String>? = null,
        @SerializedName("quote") val quote: String? = null,
        @SerializedName("script") val script: String? = null,
        @SerializedName("social_media") val socialMedia: String? = null,
        @SerializedName(alternate = ["hero_media"], value = "media") val media: MediaResponse? = null,
        @SerializedName("file") val attachments: List<AttachmentResponse>,
        @SerializedName("hero_media_mobile") val spotlightImage: MediaResponse? = null,
        @SerializedName("view_more") val viewMore: ViewMoreResponse? = null,
        @SerializedName("podcast") val podcasts: List<PodCastContentResponse>? = null,
        @SerializedName("video") val video: VideoContentResponse? = null,
        @SerializedName("source") val liveBlogSource: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("newsletter_image") val newsletterImage: String? = null,
        @SerializedName("placeholder") val placeHolder: String? = null,
        @SerializedName("sub_description") val subDescription: String? = null,
        @SerializedName("subscription_type") val subscriptionType: String? = null,
        @SerializedName("hero_video") val heroVideo: List<HeroVideoResponse>? = null,
        @SerializedName("hero_gallery") val heroGallery: List<HeroGalleryResponse>? = null,
    ) {
        // A podcast entry inside a content block. The imageurl key fills image, so the image is
        // carried as a plain URL string rather than as a media object.
        class PodCastContentResponse(
            @SerializedName("audio_url") val audioUrl: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("imageurl") val image: String? = null,
        )

        // A video attached to a content block. The duration key fills durationInSec, which is kept
        // as a string, and the video_url_mp4_tv key is the only source for url. It reuses
        // EmbedVideoResponse from HeroVideoResponse for embedded players. startTime, endTime and
        // showCountdown come as raw values without parsing.
        class VideoContentResponse(
            @SerializedName("description") val description: String?,
            @SerializedName("image") val image: MediaResponse? = null,
            @SerializedName("duration") val durationInSec: String? = null,
            @SerializedName("video_url_mp4_tv") val url: String? = null,
            @SerializedName("start_time") val startTime: String?,
            @SerializedName("end_time") val endTime: String?,
            @SerializedName("show_countdown") val showCountdown: Boolean? = false,
            @SerializedName("brightcove_id") val brightcoveId: String?,
            @SerializedName("id") val id: String?,
            @SerializedName("embed_video") val embedVideo: HeroVideoResponse.EmbedVideoResponse?,

        )

        // The target of a view-more link on a block, given as a URL, its display text and an
        // optional id and type, all of them nullable.
        class ViewMoreResponse(
            @SerializedName("url") val url: String? = null,
            @SerializedName("text") val text: String? = null,
            @SerializedName("id") val id: String? = null,
            @SerializedName("type") val type: String? = null,
        )

        // Wraps the media_file object of an attachment, so the URL sits one level deeper at
        // file.url.
        class AttachmentResponse(
            @SerializedName("media_file") val file: FileResponse? = null,
        ) {
            class FileResponse(
                @SerializedName("url") val url: String? = null,
            )
        }

        // Declared with runtime retention so that reflection can see it wherever it is applied.
        // Its companion only groups string constants for content kinds. Note that RELATED_ARTICLE
        // holds referenced_card and ATTACHMENT holds the plural attachments.
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ContentType {
            companion object {
                const val MINUTE_CONTENT = "content_paragraph"
                const val IMAGE = "image"
                const val GALLERY = "gallery"
                const val QUOTE = "quote"
                const val VIDEO = "video"
                const val CONTEXT_SNIPPET = "context_snippet"
                const val SUBSCRIPTION = "subscription"
                const val TEXT = "text"
                const val EMBED = "embed"
                const val LIVE_BLOG = "liveblog"
                const val NEWSLETTER_SUBSCRIPTION = "newsletter_subscription"
                const val ATTACHMENT = "attachments"
                const val SOCIAL_MEDIA = "social_media"
                const val RELATED_ARTICLE = "referenced_card"
                const val UNSPECIFIED = "unspecified"
                const val SPOTLIGHT = "spotlight"
                const val PODCAST = "podcast"
            }
        }

        // Groups the two text-format names, full_html and basic_html, as string constants, with
        // runtime retention like ContentType.
        @Retention(AnnotationRetention.RUNTIME)
        annotation class FormatType {
            companion object {
                const val FULL_HTML = "full_html"
                const val BASIC_HTML = "basic_html"
            }
        }
    }

    // The hero gallery. It is filled from either gallery or hero_gallery on the article. As a data
    // class it has value-based equals, hashCode and copy, so two galleries with the same items
    // compare equal.
    data class HeroGalleryResponse(
        @SerializedName("media_items") val mediaItems: List<MediaItemResponse>? = null,
    ) {
        /**
         * One gallery item. Every field is an optional string except imageBylineAndSource, which
         * holds a nested object.
         */
        data class MediaItemResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("created") val created: String? = null,
            @SerializedName("source") val source: String? = null,
            @SerializedName("media_image") val mediaImage: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("thumbnail") val thumbnail: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("image_byline_and_source") val imageBylineAndSource: ImageByLineSource? = null,
        )
    }

    // The hero video metadata. It carries several delivery URLs side by side (DASH, HLS, MP4 and
    // MP4 for TV) along with player and account identifiers. There are two embed representations:
    // the structured embedVideo object and the flat embedVideoStatus, embedVideoLink, embedVideoId
    // and embedData fields. The brightcove_player key fills player, and media_id fills mediaid.
    data class HeroVideoResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("bundle") val bundle: String? = null,
        @SerializedName("brightcove_id") val brightcoveId: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("duration") val duration: String? = null,
        @SerializedName("image") val image: ImageResponse? = null,
        @SerializedName("master_reference_key") val masterReferenceKey: String? = null,
        @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
        @SerializedName("video_house_id") val videoHouseId: String? = null,
        @SerializedName("video_tags") val videoTags: List<String>? = null,
        @SerializedName("video_url_dash") val videoUrlDash: String? = null,
        @SerializedName("video_url_hls") val videoUrlHls: String? = null,
        @SerializedName("video_url_mp4") val videoUrlMp4: String? = null,
        @SerializedName("video_url_mp4_tv") val videoUrlMp4Tv: String? = null,
        @SerializedName("youtube_syndication") val youtubeSyndication: String? = null,
        @SerializedName("brightcove_account") val brightcoveAccount: String? = null,
        @SerializedName("brightcove_player") val player: String? = null,
        @SerializedName("media_id") val mediaid: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("end_time") val endTime: String?,
        @SerializedName("show_countdown") val showCountdown: Boolean? = false,
        @SerializedName("embed_video") val embedVideo: EmbedVideoResponse?,
        @SerializedName("embed_video_status") val embedVideoStatus: Boolean? = false,
        @SerializedName("embed_video_link") val embedVideoLink: String?,
        @SerializedName("embed_video_id") val embedVideoId: String?,
        @SerializedName("media_video_embed_field") val embedData: String?,

    ) {
        // A nested embed record. Its media_video_embed_field key matches the parent's embedData
        // key but is held inside this object.
        data class EmbedVideoResponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("bundle") val bundle: String? = null,
            @SerializedName("media_video_embed_field") val mediaVideoEmbedField: String? = null,
        )

        // The hero video's poster image. It has several image variants, including
        // media_minute_image, next to captions and byline and source details.
        data class ImageResponse(
            @SerializedName("title") val title: String? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("media_image") val mediaImage: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("thumbnail") val thumbnail: String? = null,
            @SerializedName("image_byline_and_source") val imageBylineAndSource: ImageByLineSource? = null,
            @SerializedName("media_minute_image") val mediaMinuteImage: String? = null,
        )
    }

    // The programme an episode belongs to. Only id is declared non-null. Episode and season
    // numbers sit on the article itself, as strings.
    data class ProgrammeResponse(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        @SerializedName("about_show") val aboutShow: String?,
        @SerializedName("brief") val brief: String?,
        @SerializedName("uuid") val uuid: String?,
    )

    // A detailed byline entry, matched to the plain strings in byline only by its content. The
    // hero_media key fills authorImage, and social accounts reuse
    // AuthorResponse.SocialAccountResponse.
    data class BylineResponse(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("position") val position: String? = null,
        @SerializedName("summary") val summary: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("hero_media") val authorImage: MediaResponse? = null,
        @SerializedName("created") val created: String? = null,
        @SerializedName("social_accounts") val socialAccounts: List<AuthorResponse.SocialAccountResponse>? = null,
    )

    // One sponsor. The link and the logo are nested objects, so their URLs are read as link.url
    // and logo.url.
    data class SponsorResponse(
        @SerializedName("link") val link: Link? = null,
        @SerializedName("logo") val logo: Logo? = null,
        @SerializedName("name") val name: String? = null

    ) {
        /**
         * The sponsor's click-through, given as a URL and optional display text.
         */
        data class Link(
            @SerializedName("url") val url: String? = null,
            @SerializedName("text") val text: String? = null
        )

        /**
         * The logo's media_image key fills url, so the logo address is read from logo.url.
         */
        data class Logo(
            @SerializedName("media_image") val url: String? = null
        )
    }

    // The exported text-to-speech audio. audioDuration is a non-null Float, which on the JVM is a
    // primitive float that cannot hold null, unlike the nullable string fields around it.
    data class TextToSpeechResponse(
        @SerializedName("audio_id") val audioId: String? = null,
        @SerializedName("audio_title") val audioTitle: String? = null,
        @SerializedName("audio_duration") val audioDuration: Float,
        @SerializedName("audio_publish_date") val audioPublishedDate: String? = null
    )
}
