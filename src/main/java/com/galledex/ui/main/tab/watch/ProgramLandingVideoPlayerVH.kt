package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.VideoThumbnailBinding
import app.util4.ImageLoader
import app.util4.logDebug
import app.util4.logMessage
import app.util4.parseDurationSeconds
import com.sg.mc.android.itoday.R
import com.galledex.content.model.FullscreenMedia
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.ProgramLandingVideoPlayerItem
import com.galledex.ui.main.video_details.convertDateToLong

class ProgramLandingVideoPlayerVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : VideoVH(view) {

    companion object {

        internal const val LAYOUT_ID = R.layout.item_video_player

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            ProgramLandingVideoPlayerVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
    }

    private val binding = VideoThumbnailBinding.bind(view)
    /**
     * Holds the last bound item for the click listener set in init. It is null before the first
     * bind, so clicks do nothing until then.
     */
    private var detailItem: ProgramLandingVideoPlayerItem? = null

    init {
        binding.root.setOnClickListener {
            detailItem?.story?.video?.let { video ->
                val mediaId = detailItem?.story?.releaseDate?.convertDateToLong()
                val mediaItemId = detailItem?.story?.id?.toLong()
                val mediaUrl = video.absoluteUrl
                val accountId = video.accountId
                val videoId = video.videoId
                val playerId = video.player
                val title = detailItem?.story?.title
                // A missing duration is parsed as "0" instead of aborting the click.
                val duration = parseDurationSeconds(video.duration ?: "0")
                val absoluteUrl = video.absoluteUrl
                val name = video.name
                val category = detailItem?.story?.category
                // Leading arguments are positional, in the constructor's parameter order
                val fullscreenMedia = FullscreenMedia(
                    mediaUrl,
                    mediaItemId,
                    accountId,
                    videoId,
                    playerId,
                    title,
                    mediaId,
                    duration,
                    0,
                    true,
                    absoluteUrl,
                    mediaName = name,
                    category = category,
                    isLiveVideo = false,
                    noads = null
                )
                // absoluteAdapterPosition is read at click time and can be
                // RecyclerView.NO_POSITION (-1) while the holder is detached.
                itemClickListener.onFullScreenClick(fullscreenMedia, absoluteAdapterPosition)
            }
        }
    }

    override fun displayProgramLandingVideoPlayer(detailItem: ProgramLandingVideoPlayerItem) {
        super.displayProgramLandingVideoPlayer(detailItem)

        // Stored before the null-video return below, so the click handler always sees the current
        // story; with no video it does nothing.
        this.detailItem = detailItem

        with(binding) {
            val video = detailItem.story.video ?: return

            // The thumbnail is loaded only when both videoId and accountId are non-empty. Loader
            // errors are logged and swallowed so binding carries on.
            if (!video.videoId.isNullOrEmpty() && !video.accountId.isNullOrEmpty()) {
                try {
                    logDebug("Media Image : ${video.mediaImage}")
                    ImageLoader.loadImage(ivThumbnail, video.mediaImage)
                } catch (throwable: Throwable) {
                    logMessage(throwable.message)
                }
            }
        }
    }
}
