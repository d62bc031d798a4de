/*
 * Defines the Room row for a stored story, kept in one table keyed by a string id, where each
 * constructor property becomes one column named by a constant in the companion object. Scalar
 * properties map straight to columns. Instant, List<String> and the nested data classes each fill
 * a single column, which Room can store only through type converters registered on the database.
 * The nested classes carry Gson @SerializedName keys, so Gson reads and writes their fields under
 * those snake-case keys rather than their Kotlin names. Every property except id is nullable, so a
 * row needs only its key.
 */
package com.galledex.content.db.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.galledex.content.network.response.MediaResponse
import org.threeten.bp.Instant

/**
 * primaryKeys lists the literal column name "id", which matches only because COL_ID is "id".
 * Renaming COL_ID without also changing this list breaks the key. Room builds rows through this
 * constructor, so the defaults on contentOrigin (null) and storyCount (0) only help Kotlin callers
 * that leave those arguments out. prevNid and nextNid are plain nullable strings with no
 * foreign-key constraint, so Room does not check them against any other row.
 */
@Entity(tableName = StoryEntity.TABLE_NAME, primaryKeys = ["id"])
data class StoryEntity(

    @ColumnInfo(name = COL_ID)
    val id: String,
    @ColumnInfo(name = COL_PREV_ID)
    val prevNid: String?,
    @ColumnInfo(name = COL_NEXT_ID)
    val nextNid: String?,
    @ColumnInfo(name = COL_CATEGORY)
    val category: String?,
    @ColumnInfo(name = COL_TITLE)
    val title: String?,
    @ColumnInfo(name = COL_BRIEF)
    val brief: String?,
    @ColumnInfo(name = COL_PUBLISH_DATE)
    val publishDate: Instant?,
    @ColumnInfo(name = COL_LAST_UPDATE)
    val lastUpdated: Instant?,
    @ColumnInfo(name = COL_IMG_URL)
    val imageUrl: String?,
    @ColumnInfo(name = COL_URL)
    val url: String?,
    @ColumnInfo(name = COL_TLDR)
    val tldr: String?,
    @ColumnInfo(name = COL_SOURCE)
    val source: String?,
    @ColumnInfo(name = COL_SPONSOR_TEXT)
    val sponsorText: String?,
    @ColumnInfo(name = COL_SPONSORS)
    val sponsorsJson: String?,
    @ColumnInfo(name = COL_AUTHOR_IDS)
    val authorIds: List<String>?,
    @ColumnInfo(name = COL_CATEGORY_IDS)
    val categoryIds: List<String>?,
    @ColumnInfo(name = COL_TOPIC_IDS)
    val topicIds: List<String>?,
    @ColumnInfo(name = COL_CONTENT)
    val contentJson: String?,
    @ColumnInfo(name = COL_FLAG)
    val flag: String?,
    @ColumnInfo(name = COL_LIVE_BLOG_SOURCE)
    val liveBlogSource: String?,
    @ColumnInfo(name = COL_HERO_VIDEO)
    val heroVideo: HeroVideoEntity?,
    @ColumnInfo(name = COL_HERO_GALLERY)
    val heroGallery: HeroGalleryEntity?,
    @ColumnInfo(name = COL_HERO_IMAGE)
    val heroImage: HeroImageEntity?,
    @ColumnInfo(name = COL_HERO_CAPTION)
    val heroCaption: String?,
    @ColumnInfo(name = COL_MOBILE_WIDGET_IDS)
    val mobileWidgetIds: List<String>?,
    @ColumnInfo(name = COL_NID)
    val nid: String?,
    @ColumnInfo(name = COL_TID)
    val tid: String?,
    @ColumnInfo(name = COL_UUID)
    val uuid: String?,
    @ColumnInfo(name = COL_DESCRIPTION)
    val description: String?,
    @ColumnInfo(name = COL_TYPE)
    val type: String?,
    @ColumnInfo(name = COL_COMPONENT)
    val componentJson: String?,

    @ColumnInfo(name = COL_STRING_PUBLISH_DATE)
    val stringPublishDate: String?,
    @ColumnInfo(name = COL_DURATION)
    val durationInSeconds: Int?,

    @ColumnInfo(name = COL_EPISODE_PROGRAMME)
    val programme: ProgrammeEntity?,
    @ColumnInfo(name = COL_LANDING_PAGE)
    val landingPage: String?,
    @ColumnInfo(name = COL_VIDEO_PROGRAM_TITLE)
    val videoProgramTitle: String?,
    @ColumnInfo(name = COL_RADIO_STATION)
    val radioStation: List<String>?,
    @ColumnInfo(name = COL_AUDIO_INFO)
    val audioInfo: AudioInfoEntity?,
    @ColumnInfo(name = COL_PROGRAM_INFO)
    val programInfo: ProgramInfoEntity?,
    @ColumnInfo(name = COL_CONTENT_ORIGIN)
    val contentOrigin: String? = null,
    @ColumnInfo(name = COL_SEASON)
    val season: SeasonEntity?,
    @ColumnInfo(name = COL_CONTENT_ORIGIN_ID)
    val contentOriginId: String?,
    @ColumnInfo(name = COL_MEDIA_TYPE)
    val mediaType: String?,
    @ColumnInfo(name = COL_SCHEDULE_DATE)
    val scheduleDate: String?,
    // Ad
    @ColumnInfo(name = COL_NO_AD)
    val noad: Boolean?,
    // Programme
    @ColumnInfo(name = COL_PRGADS)
    val prgads: Boolean?,
    @ColumnInfo(name = COL_AUTHOR_DETAIL)
    val authorDetail: AuthorDetailEntity?,
    @ColumnInfo(name = COL_RELATED_STORY_TYPE)
    val relatedStoryType: Int?,
    @ColumnInfo(name = COL_IMAGE_BY_LINE_SOURCE)
    val imageBylineSource: String?,
    @ColumnInfo(name = COL_REMAINING_COUNT)
    val storyCount: Int? = 0,
    @ColumnInfo(name = COL_AUTHOR_LIST)
    val authorsList: String?,
    @ColumnInfo(name = COL_CMS_KEYWORDS)
    val cmsKeywords: String?,
    @ColumnInfo(name = COL_EXTERNAL_AUTHOR)
    val externalAuthor: String?,
    @ColumnInfo(name = COL_READ_ALSO_IDS)
    val readAlsoIds: List<String>?,
    @ColumnInfo(name = COL_MINUTE)
    val minute: String?,
    @ColumnInfo(name = COL_MINUTE_URL)
    val minuteUrl: String?,
    @ColumnInfo(name = COL_STAND_FIRST)
    val standFirst: String?,
    @ColumnInfo(name = COL_STATIC_BANNER)
    val staticBanner: String?
) {
    // Stored whole in the hero_gallery column. Its only parameter has a default, so Kotlin also
    // generates a no-arg constructor. Each element under media_items must be an object with
    // MediaItemEntity's keys.
    data class HeroGalleryEntity(
        @SerializedName("media_items")
        val mediaItems: List<MediaItemEntity>? = null
    ) {
        /**
         * One gallery entry. Every field defaults to null, so an entry missing any of these keys
         * still builds. The key image_byline_and_source is the same one HeroImageEntity and
         * HeroVideoEntity use.
         */
        data class MediaItemEntity(
            @SerializedName("media_image")
            val mediaImage: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("thumbnail")
            val thumbnail: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("image_byline_and_source")
            val imageBylineAndSource: String? = null
        )
    }

    // Held in the hero_video column. startTime and endTime are typed Instant, while duration stays
    // a String. embedVideoJson, embedVideoLink, embedVideoId and embedData have no defaults, so
    // Kotlin callers must pass them, and the class has no no-arg constructor. The false defaults
    // on showCountdown and embedVideoStatus apply only when this constructor runs.
    data class HeroVideoEntity(
        @SerializedName("brightcove_id")
        val brightcoveId: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("media_image")
        val mediaImage: String? = null,
        @SerializedName("video_url")
        val videoUrl: String? = null,
        @SerializedName("brightcove_account")
        val brightcoveAccount: String? = null,
        @SerializedName("media_id")
        val mediaId: String? = null,
        @SerializedName("caption")
        val caption: String? = null,
        @SerializedName("start_time")
        val startTime: Instant? = null,
        @SerializedName("end_time")
        val endTime: Instant? = null,
        @SerializedName("show_countdown")
        val showCountdown: Boolean? = false,
        @SerializedName("brightcove_player")
        val player: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("video_house_id")
        val houseId: String? = null,
        @SerializedName("master_reference_key")
        val masterReferenceKey: String? = null,
        @SerializedName("embed_video")
        val embedVideoJson: String?,
        @SerializedName("embed_video_status")
        val embedVideoStatus: Boolean? = false,
        @SerializedName("embed_video_link")
        val embedVideoLink: String?,
        @SerializedName("embed_video_id")
        val embedVideoId: String?,
        @SerializedName("media_video_embed_field")
        val embedData: String?,
        @SerializedName("image_byline_and_source")
        val imageBylineAndSource: String? = null,
        @SerializedName("media_minute_image")
        val mediaMinuteImage: String? = null
    )

    // Stored in hero_image and reused as AudioInfoEntity.image. All five fields default to null,
    // so a no-arg constructor exists. mediaImageUrl and thumbnailUrl are read from the keys
    // media_image and thumbnail.
    data class HeroImageEntity(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("media_image")
        val mediaImageUrl: String? = null,
        @SerializedName("thumbnail")
        val thumbnailUrl: String? = null,
        @SerializedName("image_byline_and_source")
        val imageBylineAndSource: String? = null,
        @SerializedName("media_minute_image")
        val mediaMinuteImage: String? = null,
    )

    // Stored in author_detail, apart from authorIds (a list of ids) and authorsList (a single
    // string). No field has a default, so every argument must be passed, even when it is null.
    data class AuthorDetailEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("url")
        val url: String?
    )

    // Stored in audio_info. durationInSeconds is a String under the key durationseconds, unlike
    // the story's own Int? duration column, so numeric use needs a parse. The imageurl key holds
    // an object with HeroImageEntity's fields rather than a bare URL string. apple_podcast_url
    // also holds an object.
    data class AudioInfoEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("audio_url")
        val audioUrl: String?,
        @SerializedName("durationseconds")
        val durationInSeconds: String?,
        @SerializedName("embedurl")
        val embedUrl: String?,
        @SerializedName("imageurl")
        val image: HeroImageEntity?,
        @SerializedName("programid")
        val programId: String?,
        @SerializedName("season")
        val season: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("apple_podcast_url")
        val applePodcast: ApplePodcastEntity?
    ) {
        // Object under apple_podcast_url that pairs a url with a text value.
        data class ApplePodcastEntity(
            @SerializedName("url")
            val url: String?,
            @SerializedName("text")
            val text: String?
        )
    }

    // Stored in program_info. image reuses the network MediaResponse type, so changing that class
    // changes what this column holds and how saved rows read back.
    data class ProgramInfoEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("hero_image")
        val image: MediaResponse?,
        @SerializedName("name")
        val name: String?
    )

    // Stored in season. All three fields are required constructor arguments, though each may be
    // null.
    data class SeasonEntity(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?
    )

    // Stored in programme. @Keep stops shrinking tools from removing or renaming this class. This
    // matters because episodeNumber and seasonNumber have no @SerializedName, so under Gson's
    // default naming policy they match JSON keys by their field names. Renaming those fields would
    // change the keys they map to.
    @Keep
    data class ProgrammeEntity(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("about_show")
        val aboutShow: String? = null,
        @SerializedName("brief")
        val brief: String? = null,
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("episodetitle")
        val episodeTitle: String? = null,
        val episodeNumber: String? = null,
        val seasonNumber: String? = null
    )

    // Column names shared by the @ColumnInfo annotations above and by any queries. Changing a
    // value changes the schema Room checks against the installed database, so it needs a new
    // database version and a migration.
    companion object {
        const val TABLE_NAME = "story"
        const val COL_ID = "id"
        const val COL_PREV_ID = "prev_id"
        const val COL_NEXT_ID = "next_id"
        const val COL_FLAG = "flag"
        const val COL_CATEGORY = "category"
        const val COL_TITLE = "title"
        const val COL_BRIEF = "brief"
        const val COL_PUBLISH_DATE = "publish_date"
        const val COL_LAST_UPDATE = "last_updated"
        const val COL_IMG_URL = "image_url"
        const val COL_URL = "url"
        const val COL_TLDR = "tldr"
        const val COL_SOURCE = "source"
        const val COL_DESCRIPTION = "description"
        const val COL_SPONSOR_TEXT = "sponsor_text"
        const val COL_AUTHOR_IDS = "author_ids"
        const val COL_CATEGORY_IDS = "category_ids"
        const val COL_TOPIC_IDS = "topic_ids"
        const val COL_CONTENT = "content"
        const val COL_SPONSORS = "sponsors"
        const val COL_LIVE_BLOG_SOURCE = "live_blog_source"
        const val COL_HERO_VIDEO = "hero_video"
        const val COL_HERO_GALLERY = "hero_gallery"
        const val COL_HERO_IMAGE = "hero_image"
        const val COL_HERO_CAPTION = "hero_caption"
        const val COL_MOBILE_WIDGET_IDS = "mobile_widget_ids"
        const val COL_NID = "nid"
        const val COL_TID = "tid"
        const val COL_UUID = "uuid"
        const val COL_TYPE = "type"
        const val COL_COMPONENT = "component"
        const val COL_STRING_PUBLISH_DATE = "string_publish_date"
        const val COL_DURATION = "duration"
        const val COL_EPISODE_PROGRAMME = "programme"
        const val COL_LANDING_PAGE = "landing_page"
        const val COL_VIDEO_PROGRAM_TITLE = "video_program_title"
        const val COL_RADIO_STATION = "radio_station"
        const val COL_AUDIO_INFO = "audio_info"
        const val COL_PROGRAM_INFO = "program_info"
        const val COL_CONTENT_ORIGIN = "content_origin"
        const val COL_SEASON = "season"
        const val COL_CONTENT_ORIGIN_ID = "content_origin_id"
        const val COL_MEDIA_TYPE = "media_type"
        const val COL_SCHEDULE_DATE = "schedule_date"
        const val COL_NO_AD = "no_ad"
        const val COL_PRGADS = "prgads"
        const val COL_AUTHOR_DETAIL = "author_detail"
        const val COL_RELATED_STORY_TYPE = "related_story_type"
        /**
         * Unlike the other names, this value carries a col_ prefix, and raw SQL must use it
         * exactly as written.
         */
        const val COL_IMAGE_BY_LINE_SOURCE = "col_image_by_line_source"
        /**
         * Backs the storyCount property, whose constructor default is 0.
         */
        const val COL_REMAINING_COUNT = "total_count"
        const val COL_AUTHOR_LIST = "author_list"
        const val COL_CMS_KEYWORDS = "cms_keywords"
        const val COL_EXTERNAL_AUTHOR = "external_author"
        const val COL_READ_ALSO_IDS = "read_also_ids"
        const val COL_MINUTE = "minute"
        const val COL_MINUTE_URL = "minute_url"
        const val COL_STAND_FIRST = "stand_first"
        const val COL_STATIC_BANNER = "static_banner"
    }
}
