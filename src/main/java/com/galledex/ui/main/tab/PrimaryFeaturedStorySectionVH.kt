/*
 * Binds the main featured section card. The first story supplies the image, title, flag, brief and
 * caption, and the second story, when present, is the only row of a nested list. The video on
 * item.story then switches the card between inline playback in a web view and a tappable image
 * that asks for full-screen playback. The owner must forward onResume, onPause and onDestroy so
 * that the web view follows the screen lifecycle. The card's image view is reported for release.
 */
package com.galledex.ui.main.tab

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
import com.galledex.content.mapper.setFlag
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.PrimaryFeaturedStoryListAdapter
import com.galledex.ui.main.video_details.convertDateToLong
import com.galledex.ui.custom_view.ImageViewsReleasable
import com.galledex.ui.custom_view.LifecycleAware
import com.galledex.ui.custom_view.LifecycleAwareStory
import app.ui.binding.StoryCardBinding
import app.util4.AndroidUtils2
import app.util4.ImageLoader
import app.util4.applyDarkMode
import app.util4.loadArticleContent
import app.util4.setHtmlTextOrHide
import app.util4.setupChromeClient
import app.util4.showHtmlText

class PrimaryFeaturedStorySectionVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(view, itemClickListener), LifecycleAware, LifecycleAwareStory, ImageViewsReleasable {

    private val binding: StoryCardBinding = StoryCardBinding.bind(itemView)

    /**
     * The web view's chrome client is set once per holder, not on every bind.
     */
    init {
        binding.wvContent.setupChromeClient()
    }

    // Embedded videos play inline in the web view; others open full screen when the image is tapped.
    private fun handleVideoPlayer(video: Story.Video, contentUrl: String) {
        binding.ivImage.isVisible = video.embededVideoStatus != true
        binding.wvContent.isVisible = video.embededVideoStatus == true
        binding.icPlay.isVisible = video.embededVideoStatus != true
        binding.tvImageSrcCaption.isGone = true

        if (video.embededVideoStatus == true) {
            // Loading is posted to the view's message queue, so it runs after the current bind has
            // returned.
            itemView.post {
                binding.wvContent.loadArticleContent(
                    video.embededVideoLink ?: itemView.context.getString(R.string.base_url),
                    video.embedData ?: "",
                    contentUrl
                )
                binding.wvContent.applyDarkMode()
            }
        } else binding.ivImage.setOnClickListener {
            val media = FullscreenMedia(
                mediaId = video.mediaId?.toLong(),
                accountId = video.accountId,
                videoId = video.videoId,
                player = video.player,
                title = story?.title,
                publishedDate = story?.releaseDate?.convertDateToLong(),
                duration = AndroidUtils2.parseDurationSeconds(video.duration ?: "0"),
                currentPosition = 0,
                isPlaying = true,
                shareUrl = video.absoluteUrl,
                mediaName = video.name,
                category = story?.category,
                isLiveVideo = false,
                noads = null
            )

            // absoluteAdapterPosition tells the listener which row asked for full screen.
            itemClickListener.onFullScreenClick(media, absoluteAdapterPosition)
        }
    }

    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)

    /**
     * WebView.destroy leaves the web view unusable, so this holder must not be bound again
     * afterwards.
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

    override fun displayPrimaryFeaturedStorySection(item: PrimaryFeaturedStorySection) {
        val stories = item.stories
        val story = stories[0]
        this.story = story

        binding.apply {
            // Scales the title, brief and time info to the current textSize before their text is
            // set.
            setTextScaleSizeFor(
                textSize,
                tvTitle,
                tvBrief,
                timeInfoView
            )

            ImageLoader.loadImage(ivImage, story.imageUrl)
            // The play icon is hidden whenever the image view is already gone.
            if (ivImage.isGone) icPlay.isGone = true
            tvTitle.showHtmlText(story.title)
            tvIndicator.setFlag(story)
        }

        val list = mutableListOf<Story>()

        // Only stories[1] is listed, even when more stories are present; on tablets the one-column
        // grid stacks it as the phone's vertical list does.
        if (stories.count() > 1) {
            list.add(stories[1])

            val isTablet = AndroidUtils2.isTablet(itemView.context)
            val layoutManager = if (isTablet)
                GridLayoutManager(itemView.context, 1)
            else LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)

            val adapterList = PrimaryFeaturedStoryListAdapter(
                object : PrimaryFeaturedStoryListAdapter.OnItemClickListener {
                    override fun onStoryClick(story: Story) = itemClickListener.onItemClick(story)

                    override fun onStoryOptionsClick(view: View, story: Story) =
                        itemClickListener.onItemOptionsClick(
                            view,
                            story,
                            true
                        )
                }
            )

            binding.rvTopStories.adapter = adapterList
            binding.rvTopStories.layoutManager = layoutManager

            adapterList.textSize = textSize
            adapterList.submitList(list)
        } else {
            // Without a second story the adapter is cleared, so a recycled holder shows no rows
            // from an earlier bind.
            binding.rvTopStories.adapter = null
        }

        binding.tvTitle.showHtmlText(story.title)
        // tvBrief is nullable in the binding, so the brief is skipped when this layout has no such
        // view.
        binding.tvBrief?.setHtmlText(story.description)
        binding.tvImageSrcCaption.setHtmlTextOrHide(story.imageBylineAndSource)

        // item.story, not stories[0], supplies the video and the URL that is passed to the web
        // view.
        item.story.video?.let { video ->
            handleVideoPlayer(video, item.story.url.orEmpty())
        } ?: run {
            // Resets a recycled holder by hiding the web view and making the image untappable, so
            // a tap cannot reopen a video from an earlier bind.
            binding.wvContent.isVisible = false
            binding.ivImage.setOnClickListener(null)
            binding.ivImage.isClickable = false
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_featured_top_story_section

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH = PrimaryFeaturedStorySectionVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            itemClickListener
        )
    }
}
