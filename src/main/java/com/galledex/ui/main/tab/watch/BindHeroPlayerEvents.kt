package com.galledex.ui.main.tab.watch

import android.view.View
import android.widget.ImageView
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import java.util.WeakHashMap
import com.sg.mc.android.itoday.R

private val heroListenerTokens = WeakHashMap<EventEmitter, MutableList<Pair<String, Int>>>()

/** Registers the listener and keeps its token, so that offTracked removes it on the next bind. */
internal fun EventEmitter.onTracked(type: String, listener: EventListener) {
    heroListenerTokens.getOrPut(this) { mutableListOf() }.add(type to on(type, listener))
}

/** Removes every listener that onTracked registered on this emitter. */
internal fun EventEmitter.offTracked() {
    heroListenerTokens.remove(this)?.forEach { (type, token) -> off(type, token) }
}

@Suppress("NestedBlockDepth", "LongMethod", "ComplexMethod")
internal fun WatchFragment.bindHeroPlayerEvents(viewHolder: HeroVideoVH) {
    val bindingAdapterPosition = viewHolder.absoluteAdapterPosition
    val videoView = viewHolder.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
    val eventEmitter = videoView?.eventEmitter
    eventEmitter?.offTracked()
    // The full-screen button stays hidden until a play event has set isVideoPlay.
    val ivFullScreen = videoView.findViewById<ImageView?>(R.id.iv_full_screen)?.also {
        if (!isVideoPlay) {
            it.visibility = View.INVISIBLE
        }
    }

    // Auto-play is stopped unless the map flags this adapter position.
    viewModel.stopAutoPlay = !viewModel.getVideoInfoMap(bindingAdapterPosition)

    // After didSetVideo has fired once, a rebind jumps to the live edge and starts at once. Before
    // that, the start waits for the event.
    if (didSetVideo) {
        videoView.seekToLive()
        startHeroPlayer(videoView, bindingAdapterPosition)
    } else {
        eventEmitter?.onTracked("didSetVideo") {
            didSetVideo = true
            startHeroPlayer(videoView, bindingAdapterPosition)
        }
    }

    eventEmitter?.onTracked("play") {
        // Starting the hero video first stops other media playback.
        mediaPlaybackViewModel.stop()
        isVideoPlay = true
        ivFullScreen?.visibility = View.VISIBLE
    }

    eventEmitter?.onTracked("progress") {
        // While isFragmentVisible is true, progress releases the player of googleIMAComponent's
        // adDisplayContainer and stops the view.
        googleIMAComponent?.let {
            if (WatchFragment.isFragmentVisible) {
                it.adDisplayContainer?.player?.release()
                videoView.stopPlayback()
            }
        }
    }

    eventEmitter?.onTracked("adProgress") {
        googleIMAComponent?.let {
            // A missing getHeroPlayer() also triggers the release here, even when the fragment is not
            // visible.
            if (getHeroPlayer() == null || WatchFragment.isFragmentVisible) {
                it.adDisplayContainer?.player?.release()
                if (videoView.isPlaying) {
                    videoView.stopPlayback()
                }
            }
        }
    }

    eventEmitter?.onTracked("didFailToPlayAd") { _: Event ->
        googleIMAComponent?.let {
            it.adDisplayContainer?.player?.release()
            // On ad failure the release always happens. The view stops only if no getHeroPlayer()
            // exists.
            if (getHeroPlayer() == null && videoView.isPlaying) {
                videoView.stopPlayback()
            }
        }
    }

    eventEmitter?.onTracked("adResumed") {
    }

    eventEmitter?.onTracked("adsRequestForVideo") {
    }

    eventEmitter?.onTracked("adsManagerLoaded") {
        System.out.println("GoogleIMAEventType.ADS_MANAGER_LOADED")
        googleIMAComponent?.let {
            if (WatchFragment.isFragmentVisible) {
                it.adDisplayContainer?.player?.release()
                if (videoView.isPlaying) {
                    videoView.stopPlayback()
                }
            }
        }
    }
}
