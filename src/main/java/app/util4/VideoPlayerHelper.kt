package app.util4

import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.galledex.content.model.Story

/** Brightcove set-up shared by the inline players. */
object VideoPlayerHelper {

    /** A video asks for the ad countdown when its showCountdown flag is set. */
    fun shouldShowVideoCountdown(video: Story.Video?): Boolean = video?.showCountdown == true

    /**
     * The catalog of the video's Brightcove account, with the video's player value as the
     * catalog policy; null (nothing to look up) without an account id.
     */
    fun createCatalog(view: BaseVideoView, accountId: String?, player: String?): Catalog? {
        if (accountId.isNullOrBlank()) return null
        return Catalog.Builder(view.eventEmitter, accountId).setPolicy(player.orEmpty()).build()
    }

    /** Keeps the player from showing the video's still image over the view (the app shows its own thumbnail). */
    fun suppressVideoStillEvent(view: BaseVideoView) {
        view.eventEmitter.on(EventType.SET_VIDEO_STILL) { event ->
            event.preventDefault()
            event.stopPropagation()
        }
    }
}

fun suppressVideoStillEvent(view: BaseVideoView) = VideoPlayerHelper.suppressVideoStillEvent(view)

fun BaseVideoView.catalog(accountId: String?, player: String?): Catalog? = VideoPlayerHelper.createCatalog(this, accountId, player)
