/*
 * Story holds one content item's display data on top of the identity fields that GeneralStory
 * carries, and derives presentation values from that data: a formatted duration, a playback icon
 * and whether there is something to play. Its nested Video checks start and end times against the
 * current epoch time in seconds. DIFF_UTIL lets a RecyclerView adapter match items by id and
 * redraw only those whose data-class equality has changed.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil
import app.util4.currentEpochSeconds
import com.sg.mc.android.itoday.R
import com.galledex.content.network.response.ArticleResponse
import com.galledex.util.formatMinutes

/**
 * Because this is a data class, equality and the DIFF_UTIL contents check cover every constructor
 * property, including the mutable var fields, so changing any of them alters the equality result.
 */
data class Story(
    override val id: String,
    override val nid: String?,
    override val tid: String?,
    override val uuid: String?,
    override val type: StoryType,
    override val mediaType: StoryMediaType,

    val title: String?,
    val timeDistance: String?,
    val imageUrl: String?,
    val imageBylineAndSource: String?,
    val category: String?,

    val url: String?,
    val flag: FlagItem,
    val keyPoints: List<KeyPoint> = emptyList(),
    val video: Video?,
    val description: String?,

    val durationInSeconds: Int?,
    val landingPage: String?,
    val releaseDate: String?,
    val videoProgramTitle: String?,
    val contentOrigin: String?,
    val season: Season?,
    val contentOriginId: String?,
    val author: Author?,
    val authorsList: String?,
    var cmsKeywords: String?,
    var externalAuthors: String?,
    var minuteUrl: String?,
    var minute: String?,
    var myFeedInternalId: String = "",
    var tldr: String?,
    var lastUpdatedDate: String?,
    var publishDate: String,
    var heroCaption: String?,

    var storyDistance: String?,
    var heroGallery: List<ArticleResponse.HeroGalleryResponse.MediaItemResponse>?,
    var hasVideo: Boolean = false,
    var showTldrExpandBtn: Boolean = false,
    var staticBanner: String?,
    var quote: Quote?

) : GeneralStory(
    id = id,
    nid = nid,
    tid = tid,
    uuid = uuid,
    type = type,
    mediaType = mediaType,
) {
    /**
     * A story counts as playable when the parent reports a program or when a video is attached, so
     * a video alone is enough.
     */
    override fun hasProgramToPlay(): Boolean = super.hasProgramToPlay() || video != null

    /**
     * A null result from formatMinutes becomes an empty string, so callers never receive null.
     */
    val duration: String get() = formatMinutes(durationInSeconds).orEmpty()

    data class Author(
        val id: String? = null,
        val name: String? = null,
        val imageUrl: String? = null,
        val url: String? = null,
    )

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Story>() {
            // Matching uses id alone, so items with the same id but different titles are treated
            // as the same row and are then compared by areContentsTheSame.
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Story, newItem: Story) = oldItem == newItem
        }
    }

    /**
     * VIDEO stories always get the watch icon. ARTICLE stories get it only for VIDEO or AUDIO
     * media. Every other case yields null, meaning no icon.
     */
    val programIcon: Int?
        get() = when (type) {
                StoryType.VIDEO -> R.drawable.ic_watch
                StoryType.ARTICLE -> {
                    when (mediaType) {
                        StoryMediaType.VIDEO -> R.drawable.ic_watch
                        StoryMediaType.AUDIO -> R.drawable.ic_watch
                        else -> null
                    }
                }
                else -> null
            }

    data class Quote(
        val body: String? = null,
        val url: String? = null,
        val position: String? = null,
        val source: String? = null,
        val enabled: Boolean? = null,
        val id: String? = null,
        val articleNid: String? = null,
    )

    data class Video(
        val videoId: String?,
        val duration: String?,
        val accountId: String?,
        val mediaId: String?,
        val caption: String?,
        val startTime: Long?,
        val endTime: Long?,
        val showCountdown: Boolean? = false,
        val player: String?,
        val absoluteUrl: String?,
        val name: String?,
        val houseId: String?,
        val masRefKey: String?,
        val embededVideoStatus: Boolean?,
        val embededVideoLink: String?,
        val embededVideoId: String?,
        val embedData: String?,
        val mediaImage: String?,
    ) {
        /**
         * A missing endTime counts as ended. Otherwise the video has ended once the current second
         * reaches endTime, for example endTime 1000 at now 1000.
         */
        val isVideoEnded: Boolean
            get() = if (endTime != null) endTime <= currentEpochSeconds() else true

        /**
         * Returns null when startTime is unknown, so callers must handle null separately from
         * false. Unlike the end check's <=, this comparison is strict, so at now equal to
         * startTime the result is false.
         */
        fun isVideoStarted(): Boolean? {
            return this.startTime?.let {
                it < currentEpochSeconds()
            }
        }
    }

    data class Season(
        val id: String?,
        val type: String?,
        val name: String?,
    )

}
