/*
 * Plays one YouTube video full screen with an ad tag: startIntent packs the video id, correlator
 * and URL into an intent, and onCreate reads them back, wires the close button and initializes the
 * player view with fixed IFrame options and a VAST URL built from the URL and correlator. The
 * player is released on close and again in onDestroy, and if initialization throws
 * IllegalStateException the activity finishes.
 */
package com.galledex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galledex.content.model.FullscreenMedia
import com.galledex.ui.custom_view.youtube.player.YouTubePlayer
import com.galledex.ui.custom_view.youtube.player.listeners.AbstractYouTubePlayerListener
import com.galledex.ui.custom_view.youtube.player.options.IFramePlayerOptions
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import app.ui.binding.YouTubeFullscreenBinding
import app.util4.buildYoutubeVastUrl

class YouTubeFullscreenVideoActivity : DaggerAppCompatActivity() {

    private lateinit var binding: YouTubeFullscreenBinding
    private var youtubeVideoId: String = ""
    private var url: String = ""
    private var correlator: String = ""

    /**
     * Must be assigned before androidInjector is called, or reading the lateinit field throws.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    private var youTubePlayer: YouTubePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and set before super.onCreate runs, so the binding is ready once
        // the superclass returns.
        binding = YouTubeFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // A missing extra comes back null and toString turns it into the text "null", so these
        // fields are never null.
        youtubeVideoId = intent.getStringExtra(EXTRA_YOUTUBE_VIDEO_ID).toString()
        url = intent.getStringExtra(EXTRA_URL).toString()
        correlator = intent.getStringExtra(EXTRA_CORRELATOR).toString()

        binding.close.setOnClickListener {
            binding.youtubePlayer.release()
            finish()
        }

        // If the player rejects initialization with IllegalStateException, the activity closes
        // rather than showing an empty player.
        try {
            binding.youtubePlayer.initialize(
                object : AbstractYouTubePlayerListener() {},
                IFramePlayerOptions.Builder()
                    .autoplay(1)
                    .rel(0)
                    .controls(1)
                    .ivLoadPolicy(3)
                    .modestBranding(1)
                    .origin("https://www.news.example")
                    .build(),
                youtubeVideoId,
                buildYoutubeVastUrl(url, correlator)
            )
        } catch (e: IllegalStateException) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayer.release()
    }

    companion object {
        private const val EXTRA_YOUTUBE_VIDEO_ID = "EXTRA_YOUTUBE_VIDEO_ID"
        private const val EXTRA_CORRELATOR = "EXTRA_CORRELATOR"
        private const val EXTRA_URL = "EXTRA_URL"
        /**
         * Use this to launch the screen, since the extra keys are private; all three values travel
         * as string extras.
         */
        fun startIntent(
            context: Context,
            youtubeVideoId: String,
            correlator: String,
            url: String
        ): Intent {
            val intent = Intent(context, YouTubeFullscreenVideoActivity::class.java)
            intent.setExtrasClassLoader(FullscreenMedia::class.java.classLoader)
            intent.putExtra(EXTRA_YOUTUBE_VIDEO_ID, youtubeVideoId)
            intent.putExtra(EXTRA_CORRELATOR, correlator)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
