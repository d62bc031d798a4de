/*
 * Binds the lead story of a landing section: a hero image or an embedded web video, then title,
 * time and category, up to two key points, and the section's other stories split across two nested
 * lists. For video stories, a CountDownTimer counts down to the live start, rewrites tvLiveStart
 * on each tick, and shows the play icon when it finishes. Each timer is also handed to the
 * listener through onCountdownAttached. Every bind cancels the previous timer and clears the old
 * video first, so a recycled holder stops ticking for an earlier story. The pause, resume and
 * destroy callbacks are passed on to the WebView.
 */
package com.galledex.ui.main.tab

import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.KeyPoint
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.KeyPointView
import com.galledex.ui.main.tab.home.PrimaryThumbnailStoryAdapter
import com.galledex.ui.main.tab.home.PrimaryTopThumbnailStoryAdapter
import com.galledex.ui.main.video_details.convertDateToLong
import com.galledex.util.formatLiveCountdown
import com.galledex.util.formatStreamingStarted
import app.di.CountdownTickConfig
import app.ui.binding.ArticleHeaderBinding
import com.galledex.ui.custom_view.ImageViewsReleasable
import com.galledex.ui.custom_view.LifecycleAware
import com.galledex.ui.custom_view.LifecycleAwareStory
import app.util4.AndroidUtils
import app.util4.applyDarkMode
import app.util4.currentEpochSeconds
import app.util4.load
import app.util4.loadArticleContent
import app.util4.setHtmlText
import app.util4.setHtmlTextOrHide
import app.util4.setTextOrHide
import app.util4.setupChromeClient

class PrimaryFeaturedStoryVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(
    view = view,
    itemClickListener = itemClickListener
), LifecycleAware, LifecycleAwareStory, ImageViewsReleasable {

    private val binding = ArticleHeaderBinding.bind(view)
    /**
     * Timer for the currently bound video; initCountDown replaces it, and removeCountdown cancels
     * it without clearing the reference.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Video of the last bound story, or null for a story without one; restartCountdown rebuilds
     * from it.
     */
    private var video: Story.Video? = null

    /**
     * Binding runs in a fixed order: reset video and countdown state, set up the hero for a video
     * or a plain image, show or clear key points, then rebuild both nested lists.
     */
    override fun displayPrimaryFeaturedStory(item: PrimaryFeaturedStory) {
        val story = item.story
        val topStories = item.stories
        this.story = story
        with(binding) {
            super.setTextScaleSizeFor(
                textSize, tvTitle, tvCategory, tvTime, timeInfoView
            )
            ivImage.load(story.imageUrl)
            tvTitle.setHtmlText(story.title)
            tvTime.setTextOrHide(story.timeDistance)
            tvCategory.setHtmlTextOrHide(story.category)
            // Clears state left by the story this holder showed before; without the cancel, the
            // old timer would keep writing into tvLiveStart.
            video = null
            removeCountdown()
            tvLiveStart.isGone = true
            story.video?.let {
                video = it
                handleVideoPlayer(it, story.url)
                showCountdown(it)
            } ?: run {
                // Undoes what handleVideoPlayer may have set for an earlier video story: the
                // visible web view and the fullscreen click on the image.
                wvContent.isVisible = false
                ivImage.setOnClickListener(null)
                ivImage.isClickable = false
            }
            if (story.keyPoints.isNotEmpty()) {
                displayEvents(story.keyPoints)
            } else {
                // Removes the key point views and container click left from an earlier story.
                llKeyPoints.removeAllViews()
                llKeyPoints.setOnClickListener(null)
            }
            val topRelevantStories: MutableList<Story> = mutableListOf()
            val topOtherStories: MutableList<Story> = mutableListOf()
            val countTopRelevance: Int

            val config = itemView.context.resources.configuration
            // Both adapters are created again on every bind; each sends option taps with the flag
            // true and story taps to the same listener.
            val thumbnailAdapter = PrimaryThumbnailStoryAdapter(
                object : PrimaryThumbnailStoryAdapter.OnItemClickListener {
                    override fun onStoryOptionsClick(view: View, story: Story) {
                        itemClickListener.onItemOptionsClick(view, story, true)
                    }

                    override fun onStoryClick(story: Story) {
                        itemClickListener.onItemClick(story)
                    }
                }
            )

            val topThumbnailStoryAdapter = PrimaryTopThumbnailStoryAdapter(
                object : PrimaryTopThumbnailStoryAdapter.OnItemClickListener {
                    override fun onStoryOptionsClick(view: View, story: Story) {
                        itemClickListener.onItemOptionsClick(view, story, true)
                    }

                    override fun onStoryClick(story: Story) {
                        itemClickListener.onItemClick(story)
                    }
                }
            )

            val topThumbnailLayoutManager: RecyclerView.LayoutManager?
            val thumbnailLayoutManager: RecyclerView.LayoutManager?

            // Tablets in landscape lead with four top stories, everything else with two.
            if (AndroidUtils.isTablet(itemView.context)) {
                if (config.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
                ) {
                    // Portrait tablet: two top stories in one column, with the remaining stories
                    // in three columns.
                    countTopRelevance = 2
                    topThumbnailLayoutManager = GridLayoutManager(itemView.context, 1)
                    thumbnailLayoutManager = GridLayoutManager(itemView.context, 3)
                } else {
                    countTopRelevance = 4
                    topThumbnailLayoutManager = GridLayoutManager(itemView.context, 2)
                    thumbnailLayoutManager = GridLayoutManager(itemView.context, 3)
                }
            } else {
                countTopRelevance = 2
                topThumbnailLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                thumbnailLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            }
            // The first countTopRelevance stories go in the top grid and the rest in the thumbnail
            // grid. For example, six stories on a landscape tablet put four in the top grid and two
            // in the thumbnail grid; fewer stories than that leave the thumbnail grid empty.
            topRelevantStories.addAll(topStories.take(countTopRelevance))
            topOtherStories.addAll(topStories.drop(countTopRelevance))

            rvTopStories.adapter = topThumbnailStoryAdapter
            rvTopStories.layoutManager = topThumbnailLayoutManager
            // textSize is set before submitList, so the rows bound from the new list use the
            // current scale.
            topThumbnailStoryAdapter.textSize = textSize
            topThumbnailStoryAdapter.submitList(topRelevantStories)

            rvThumbnailStories.adapter = thumbnailAdapter
            rvThumbnailStories.layoutManager = thumbnailLayoutManager
            thumbnailAdapter.textSize = textSize
            thumbnailAdapter.submitList(topOtherStories)
        }
    }

    /**
     * Only acts when showCountdown is true; null counts as false. An ended video goes to
     * handleVideoEnded. A null isVideoStarted returns without touching the views. Not started
     * shows a countdown, and started shows the elapsed streaming time.
     */
    private fun showCountdown(video: Story.Video) {
        if (video.showCountdown == true) {
            if (video.isVideoEnded) {
                handleVideoEnded()
                return
            }

            val isVideoStarted = video.isVideoStarted() ?: return
            if (!isVideoStarted) {
                binding.icPlay.isGone = true
                binding.tvTime.isGone = true
                // startTime must be non-null here, because the !! throws otherwise. Seconds are
                // passed, for example start 1000 and now 940 gives 60. The label is filled at once
                // rather than waiting for the first tick, and it is hidden when the formatted text
                // is empty.
                val countdownMillis = (video.startTime!! - currentEpochSeconds()).formatLiveCountdown()
                binding.tvLiveStart.isGone = countdownMillis.isEmpty()
                binding.tvLiveStart.text = countdownMillis

                // Cancels any running timer before making a new one, so a call through
                // restartCountdown does not leave two timers updating the same label.
                removeCountdown()
                initCountDown(video.startTime)
                startCountdown()
            } else {
                itemClickListener.onCountdownEnded()
                binding.tvTime.isVisible = true
                binding.tvLiveStart.isGone = true
                binding.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_streaming, 0, 0, 0
                )
                binding.tvTime.compoundDrawablePadding =
                    itemView.context.resources.getDimension(R.dimen.space_xsmall).toInt()
                // Elapsed seconds since the start, for example now 1300 and start 1000 gives 300.
                binding.tvTime.text = (currentEpochSeconds() - video.startTime!!).formatStreamingStarted()
            }
        }
    }

    // startDate is in epoch seconds.
    private fun initCountDown(startDate: Long) {
        // Duration is converted from seconds to milliseconds, so 60 seconds left gives 60000 ms. A
        // start time already passed gives zero or less.
        countDownTimer = object : CountDownTimer(
            (startDate - currentEpochSeconds()) * 1000,
            CountdownTickConfig.tickInterval
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, so 59999 ms shows as 59 seconds.
                val countdownMillis = (millisUntilFinished / 1000).formatLiveCountdown()
                binding.tvLiveStart.isGone = countdownMillis.isEmpty()
                binding.tvLiveStart.text = countdownMillis
            }

            override fun onFinish() {
                binding.tvLiveStart.isGone = true
                showPlayIcon()
            }
        }.also {
            // The listener gets both this holder and the new timer.
            itemClickListener.onCountdownAttached(this, it)
        }
    }

    private fun startCountdown() {
        countDownTimer?.start()
    }

    /**
     * Public, so the owner of the list can stop ticking. It does nothing when no timer was ever
     * made.
     */
    fun removeCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * Re-runs the countdown check for the last bound video. It does nothing for a story without
     * one.
     */
    fun restartCountdown() {
        video?.let {
            showCountdown(it)
        }
    }

    /**
     * Clears the streaming drawable that the started branch of showCountdown may have put on
     * tvTime.
     */
    private fun handleVideoEnded() {
        itemClickListener.onCountdownEnded()
        binding.tvTime.isVisible = true
        binding.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvLiveStart.isGone = true
        showPlayIcon()
    }

    private fun showPlayIcon() {
        // Compared with true because story is nullable, so a missing story hides the icon.
        binding.icPlay.isVisible = story?.hasProgramToPlay() == true
    }

    /**
     * An embedded video replaces the image and play icon with the web view. Otherwise the image
     * opens the fullscreen player.
     */
    private fun handleVideoPlayer(
        video: Story.Video,
        webUrl: String?
    ) {
        binding.ivImage.isGone = video.embededVideoStatus == true
        binding.wvContent.isVisible = video.embededVideoStatus == true
        binding.icPlay.isGone = video.embededVideoStatus == true

        if (video.embededVideoStatus == true) {
            // Posted to the view's message queue, so the load runs after the current bind has
            // returned. A null embed link falls back to the base_url string.
            itemView.post {
                binding.wvContent.loadArticleContent(
                    baseUrl = video.embededVideoLink ?: itemView.context.getString(R.string.base_url),
                    content = video.embedData.orEmpty(),
                    adsUrl = webUrl
                )
                binding.wvContent.applyDarkMode()
            }
        } else {
            // Values are read from story when the tap happens. A null duration is parsed as "0",
            // and the position is taken at click time.
            binding.ivImage.setOnClickListener {
                itemClickListener.onFullScreenClick(
                    media = FullscreenMedia(
                        mediaId = story?.id?.toLong(),
                        accountId = video.accountId,
                        videoId = video.videoId,
                        player = video.player,
                        title = story?.title,
                        publishedDate = story?.releaseDate?.convertDateToLong(),
                        duration = AndroidUtils.parseDurationSeconds(video.duration ?: "0"),
                        currentPosition = 0,
                        isPlaying = true,
                        shareUrl = video.absoluteUrl,
                        mediaName = video.name,
                        category = story?.category,
                        isLiveVideo = false,
                        noads = null
                    ),
                    position = absoluteAdapterPosition
                )
            }
        }
    }

    /**
     * After destroy the WebView must not be used again.
     */
    override fun onDestroy() {
        binding.wvContent.destroy()
    }

    override fun onPause() {
        binding.wvContent.onPause()
    }

    override fun onResume() {
        binding.wvContent.onResume()
    }

    /**
     * Passed to onItemClick when the key point block is tapped, so that tap can be told apart from
     * a tap on the story itself.
     */
    data class KeyPointEventClick(val story: Story)

    /**
     * Shows at most two key points, and only the second gets showMore. With a single key point,
     * none does. The story!! relies on displayPrimaryFeaturedStory having set story before calling
     * this.
     */
    private fun displayEvents(keyPoints: List<KeyPoint>) {
        binding.llKeyPoints.removeAllViews()
        keyPoints.take(2).forEachIndexed { index, keyPoint ->
            val view = KeyPointView(itemView.context).apply {
                val isLast = (index == 1)
                textSize = this@PrimaryFeaturedStoryVH.textSize
                display(event = keyPoint, showMore = isLast)
            }
            binding.llKeyPoints.addView(view)
        }
        binding.llKeyPoints.setOnClickListener {
            itemClickListener.onItemClick(KeyPointEventClick(story!!))
        }
    }

    /**
     * Only the hero image is offered for release; the nested lists are not included.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.ivImage)
    }

    companion object {

        @JvmField
        val LAYOUT_ID: Int = R.layout.layout_primary_section

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val binding = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_primary_section, parent, false)
            return PrimaryFeaturedStoryVH(binding, itemClickListener)
        }
    }

    /**
     * Kotlin runs initializers in order, so binding, declared above, is already set when this
     * block runs.
     */
    init {
        binding.wvContent.setupChromeClient()
    }
}
