/*
 * Starts the hero video in a view holder once its Brightcove player has a video set, and stops
 * other media playback whenever the hero begins playing.
 */
package com.galledex.ui.main.tab.home.section_landing

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.watch.HeroVideoVH

internal suspend fun SectionLandingFragment.startHeroPlayer(viewHolder: HeroVideoVH) {
    val position = viewHolder.absoluteAdapterPosition
    val videoView = viewHolder.itemView.findViewById(R.id.brightcove_video_view) as BrightcoveExoPlayerVideoView?
    val eventEmitter = videoView?.eventEmitter
    // Autoplay is stopped when the view model's info map returns false for this adapter position.
    viewModel.stopAutoPlay = viewModel.getVideoInfoMap(position).not()

    // didSetVideo is fragment state, so after the first didSetVideo event, later calls seek to
    // live and start at once.
    if (didSetVideo) {
        videoView?.seekToLive()
        startHeroPlayer(videoView!!, position)
    } else {
        // wait until the player has its video before starting it
        eventEmitter?.on("didSetVideo") {
            didSetVideo = true
            startHeroPlayer(videoView, position)
        }
    }
    // This listener is registered on every call, whichever branch ran above.
    eventEmitter?.on("play") {
        mediaPlaybackViewModel.stop()
    }
}
