/*
 * Base for video detail screens that keeps a subclass's player in step with VideoViewModel across
 * the fragment lifecycle. Subclasses supply the player operations, and this class decides when
 * they run. Observers copy the view model's auto-play, stop and time values into the public
 * fields, and one-shot view-state events start the player, save its position or handle leaving
 * fullscreen. Saving goes through suspend setters launched on the lifecycle scope.
 */
package com.galledex.ui.main.video_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.galledex.model.Event
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.main.details.BaseDetailsFragment
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import kotlinx.coroutines.launch

abstract class BaseVideoFragment<T : ViewBinding> : BaseDetailsFragment<T>() {

    val videoViewModel: VideoViewModel by viewModels { viewModelFactory }

    val mediaPlaybackViewModel: MediaPlaybackViewModel by activityViewModels { viewModelFactory }

    val myFeedViewModel: MyFeedViewModel by activityViewModels { viewModelFactory }

    /**
     * Set by the ExitFullscreen event and cleared by the next onResume, so that resume does not
     * update the player a second time.
     */
    private var exitFullScreen = false
    var isVideoPlaying = false
    var stopAutoPlay = false
    var currentTime = 0
    var didSetVideo = false

    /**
     * clearPlayer runs here and in onDestroyView, so subclass implementations must tolerate being
     * called twice.
     */
    override fun onDestroy() {
        clearPlayer()
        super.onDestroy()
    }

    override fun onDestroyView() {
        clearPlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The binding check means nothing is paused once the view binding is gone.
        binding?.let {
            // Pause current content that is playing in fragment/activity
            stopMainPlayerOnPause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.let {
            if (!exitFullScreen) {
                updateMainPlayer()
            } else {
                exitFullScreen = false
            }
        }
    }

    /**
     * Updates the detail media player based on the viewModel data
     */
    abstract fun updateMainPlayer()

    /**
     * Clears the data of this fragment
     */
    abstract fun clearPlayer()

    /**
     * Pause the video when it's playing
     */
    abstract fun stopMainPlayerOnPause()

    /**
     * Saves the current play position and play information under [VideoViewModel]
     */
    suspend fun saveMainPlayerInfo(
        time: Int,
        autoPlay: Boolean
    ) {
        videoViewModel.setCurrentTime(time)
        videoViewModel.setVideoAutoPlaySync(autoPlay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoViewModel.videoViewState.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields each event once, so an event redelivered to a new
            // observer does not replay a start or save.
            it.getContentIfNotHandled()?.run {
                when (this) {
                    is VideoViewState.StartMainPlayer -> {
                        updateMainPlayer()
                    }
                    is VideoViewState.PauseMainPlayer -> {
                        lifecycleScope.launch {
                            saveMainPlayerInfo(
                                time = currentTime,
                                autoPlay = isPlaying
                            )
                        }
                    }
                    is VideoViewState.ExitFullscreen -> {
                        exitFullScreen = true // the next onResume skips updating the player
                        // The save finishes before updateMainPlayer runs in the same coroutine, so
                        // the player is rebuilt from the stored time and auto-play flag.
                        lifecycleScope.launch {
                            saveMainPlayerInfo(
                                time = currentTime,
                                autoPlay = isPlaying
                            )
                            updateMainPlayer()
                        }
                    }
                }
            }
        }

        videoViewModel.videoAutoPlay.observe(viewLifecycleOwner) { shouldAutoPlay ->
            isVideoPlaying = shouldAutoPlay
        }

        videoViewModel.stopAutoPlay.observe(viewLifecycleOwner) { toStop ->
            stopAutoPlay = toStop
        }

        // Mirrors the view model's time into currentTime, which the save events then pass back to
        // setCurrentTime.
        videoViewModel.currentTime.observe(viewLifecycleOwner) { time ->
            currentTime = time
        }
    }
}
