/*
 * Binds a featured-story entry into one card. The first story fills the header with an image, or
 * with an embedded web video, and the second story fills a one-item top list. The remaining
 * stories fill a thumbnail list, which is a three-column grid on tablets and a vertical list on
 * phones. Every click is forwarded to the landing click listener. The header listeners are
 * attached once and read the featuredStory field, which each bind replaces, so they always act on
 * the most recently bound story.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.setFlag
import com.galledex.content.model.HomeStory
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Story
import com.galledex.ui.main.details.article.GridSpacingItemDecoration
import com.galledex.ui.main.details.article.Spacing
import com.galledex.ui.main.tab.home.HomeThumbnailStoryAdapter
import com.galledex.ui.main.video_details.convertDateToLong

import app.ui.binding.ArticleStoryBinding

import app.util4.applyDarkMode
import app.util4.dpToPx
import app.util4.isTablet
import app.util4.joinAddress
import app.util4.load
import app.util4.loadArticleContent
import app.util4.parseDurationSeconds
import app.util4.setHtmlText
import app.util4.setHtmlTextOrHide
import app.util4.setupChromeClient

import com.galledex.ui.custom_view.ImageViewsReleasable
import com.galledex.ui.custom_view.LifecycleAware
import com.galledex.ui.custom_view.LifecycleAwareStory

class HomeFeaturedStoryVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(view, itemClickListener), LifecycleAware,
    LifecycleAwareStory,
    ImageViewsReleasable {

    /**
     * Stays null until a bind gets a non-empty list, and until then header clicks do nothing. A
     * later empty bind leaves the previous story in place.
     */
    private var featuredStory: Story? = null
    /**
     * The header and options listeners are set once at construction, not on every bind, and they
     * look up featuredStory when tapped.
     */
    private val binding = ArticleStoryBinding.bind(view).apply {
        ivOptions.setOnClickListener { view -> featuredStory?.let { itemClickListener.onItemOptionsClick(view, it, true) } }
        clHeaderStory.setOnClickListener { featuredStory?.let(itemClickListener::onItemClick) }
        wvContent.setupChromeClient()
    }

    /**
     * A null embededVideoStatus counts as not embedded. Embedded videos load into the web view;
     * any other video shows the image with a play icon that opens fullscreen playback.
     */
    private fun handleVideoPlayer(video: Story.Video, storyUrl: String?) {
        val isVideoEmbed = video.embededVideoStatus == true
        with(binding) {
            ivImage.isVisible = !isVideoEmbed
            wvContent.isVisible = isVideoEmbed
            icPlay.isVisible = !isVideoEmbed
            webviewSpacer?.isVisible = false
        }
        if (isVideoEmbed) {
            // Posting delays this work until after the current bind returns. Hiding the caption
            // here therefore wins over the setHtmlTextOrHide call that ran earlier in
            // displayHomeFeaturedStory.
            itemView.post {
                binding.tvImageSrcCaption.isVisible = false
                // A missing embed link falls back to the base_url string resource, and missing
                // embed data becomes an empty string.
                binding.wvContent.loadArticleContent(video.embededVideoLink ?: itemView.context.getString(R.string.base_url), video.embedData ?: "", storyUrl)
                binding.wvContent.applyDarkMode()
                binding.webviewSpacer?.isVisible = true
            }
        } else {
            // Calling setOnClickListener makes the image clickable again after
            // displayHomeFeaturedStory cleared it.
            binding.ivImage.setOnClickListener {

                val story = featuredStory
                // The release date is converted only when present; otherwise publishedDate stays
                // null.
                val date = if (story?.releaseDate == null) null else convertDateToLong(story.releaseDate)
                // Playback starts at position 0 in the playing state. A null duration is parsed as
                // "0" seconds.
                val mediaInfo = FullscreenMedia(
                    mediaId = video.mediaId?.toLong(),
                    accountId = video.accountId,
                    videoId = video.videoId,
                    player = video.player,
                    title = story?.title,
                    publishedDate = date,
                    duration = (video.duration ?: "0").parseDurationSeconds(),
                    currentPosition = 0,
                    isPlaying = true,
                    shareUrl = video.absoluteUrl,
                    mediaName = video.name,
                    category = story?.category,
                    isLiveVideo = false,
                    noads = null
                )

                // absoluteAdapterPosition is read when the tap happens, not at bind time.
                itemClickListener.onFullScreenClick(mediaInfo, absoluteAdapterPosition)
            }
        }
    }

    /**
     * Stories are split by index: [0] goes to the header, [1] to the top list and [2..] to the
     * thumbnails. For example, 5 stories give 1 header, 1 top and 3 thumbnails. With 1 story both
     * lists are empty, and with 2, subList(2, 2) leaves the thumbnails empty. An empty list skips
     * the whole body, so the views keep their previous content.
     */
    override fun displayHomeFeaturedStory(item: HomeFeaturedStory) {
        binding.apply {
            val story = item.stories
            setTextScaleSizeFor(textSize, tvTitle, tvBrief, timeInfoView)
            val isTablet = itemView.context.isTablet()
            val thumbnailStories = ArrayList<HomeStory>()
            val topStories = ArrayList<HomeStory>()
            if (story.isNotEmpty()) {
                featuredStory = story[0]
                featuredStory?.let { model ->
                    load(ivImage, model.imageUrl)
                    tvTitle.setHtmlText(model.title)
                    tvBrief?.setHtmlText(model.description)
                    tvIndicator.setFlag(model)
                    // The colour is applied only when set. Otherwise the title keeps whatever
                    // colour it already had.
                    item.textColor?.let {
                        tvTitle.setTextColor(it)
                    }
                    timeInfoView.showTimeInfo(
                        model.timeDistance,
                        model.duration,
                        model.programIcon,
                        model.authorsList.joinAddress(model.externalAuthors),
                        model.type
                    )
                    val video = model.video
                    icPlay.visibility = if (video != null) View.VISIBLE else View.GONE
                    tvImageSrcCaption.setHtmlTextOrHide(model.imageBylineAndSource)
                    // The old click handler and clickability are cleared first, so a recycled
                    // holder bound to a non-video or embedded story does not keep a fullscreen
                    // handler from an earlier bind.
                    ivImage.setOnClickListener(null)
                    ivImage.isClickable = false
                    if (video != null) {
                        handleVideoPlayer(video, model.url)
                    } else {
                        // This undoes the web-view state that an earlier video bind may have left
                        // behind.
                        wvContent.visibility = View.GONE
                        ivImage.isVisible = true
                        webviewSpacer?.isVisible = false
                    }
                }
                if (story.size > 1) {
                    topStories.add(HomeStory(story[1], 0))
                    thumbnailStories += story.subList(2, story.size).map { model -> HomeStory(model, 0) }
                }
                // On tablets the top story sits in a one-column grid; on phones both lists are
                // plain vertical lists.
                val topStoriesLayoutManager = if (isTablet) {
                    GridLayoutManager(itemView.context, 1)
                } else {
                    LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                }
                val thumbnailStoriesLayoutManager = if (isTablet) {
                    GridLayoutManager(itemView.context, 3)
                } else {
                    LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                }
                // Checking the decoration count keeps rebinds from stacking spacing decorations;
                // the one decoration adds 15dp on every side of each of the 3 columns.
                if (isTablet && rvThumbnailStories.itemDecorationCount == 0) {
                    val spacing = Spacing(
                        left = itemView.context.dpToPx(15), right = itemView.context.dpToPx(15),
                        top = itemView.context.dpToPx(15),
                        bottom = itemView.context.dpToPx(15),
                    )
                    rvThumbnailStories.addItemDecoration(
                        GridSpacingItemDecoration(3, spacing)
                    )
                }
                // Fresh adapters are built on every bind. Both forward story clicks and option
                // clicks to the landing listener, with the same true flag the header uses.
                val topStoriesAdapter = HomeThumbnailStoryAdapter(object : HomeThumbnailStoryAdapter.OnItemClickListener {
                    override fun onStoryClick(story: Story) {
                        itemClickListener.onItemClick(story)
                    }

                    override fun onStoryOptionsClick(view: View, story: Story) {
                        itemClickListener.onItemOptionsClick(view, story, true)
                    }
                })
                // The layout manager chosen above is attached right after the adapter.
                rvTopStories.setAdapter(topStoriesAdapter)
                rvTopStories.setLayoutManager(topStoriesLayoutManager)
                // Each adapter gets the holder's textSize before its list is submitted.
                topStoriesAdapter.textSize = textSize
                topStoriesAdapter.submitList(topStories)
                val thumbnailStoryAdapter = HomeThumbnailStoryAdapter(object : HomeThumbnailStoryAdapter.OnItemClickListener {
                    override fun onStoryClick(story: Story) {
                        itemClickListener.onItemClick(story)
                    }

                    override fun onStoryOptionsClick(view: View, story: Story) {
                        itemClickListener.onItemOptionsClick(view, story, true)
                    }
                })
                rvThumbnailStories.setAdapter(thumbnailStoryAdapter)
                rvThumbnailStories.setLayoutManager(thumbnailStoriesLayoutManager)
                thumbnailStoryAdapter.textSize = textSize
                thumbnailStoryAdapter.submitList(thumbnailStories)
            }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_home_featured_story

        /**
         * Inflates without attaching to the parent, leaving the attach to the RecyclerView.
         */
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return HomeFeaturedStoryVH(view, itemClickListener)
        }
    }

    /**
     * Only the header image is listed; the images inside the child lists are not.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)

    /**
     * The lifecycle callbacks do nothing for this card.
     */
    override fun onPause() {}

    override fun onResume() {}

    override fun onDestroy() {}
}
