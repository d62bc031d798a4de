/*
 * Binds one story to a list view holder as a minute card: a title, an image taken from the video,
 * the hero gallery or the story image, a TL;DR that can expand and collapse, a publish-time row
 * and an optional play button. displayMinuteThumbnailStory clears the per-item state and assigns
 * story, then sets the play button, the date row, the layout and the gradients before it loads the
 * text and the image. Expanding saves the current ConstraintSet into originalConstraintSet and
 * applies a new set that stacks the title, the info row and the TL;DR, while collapsing reapplies
 * the saved set. hasHeroVideo is set when the play button is configured, and it also decides how
 * the date row hides and whether collapsing shows the play icon again.
 */
package com.galledex.ui.main.tab.minute

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.ui.binding.MinuteCardBinding
import app.util4.hasNonBlankText
import app.util4.load
import app.util4.parseDurationSeconds
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.minute.MinuteCardLandingVH.OnMinuteCardLandingItemClickListener
import com.galledex.ui.main.video_details.convertDateToLong

class MinuteThumbnailStoryVH(
    view: View,
    itemClickListener: OnMinuteCardLandingItemClickListener
) : StoryVH(view, itemClickListener) {

    private val binding: MinuteCardBinding = MinuteCardBinding.bind(view)

    /**
     * Filled by clone in updateConstraintsAndAnimate each time the card expands; restoring applies
     * whatever this set holds at that moment.
     */
    private val originalConstraintSet = ConstraintSet()

    private var originalText: String = ""
    /**
     * True while the TL;DR is cut short and can be expanded; the see-more listener sets it, and
     * each expand or collapse click flips it.
     */
    private var isShowMore = false
    /**
     * Written by showOrHideVideoPlayButton; read when hiding the date row and when collapsing, to
     * show the play icon again.
     */
    private var hasHeroVideo = false
    private var shouldShowPublishDate = false
    private var textViewHeightPlaceHolder = 0
    private var isViewLessEnabled: Boolean = false
    /**
     * The play-button click handlers read this field when they are clicked, not when they are set,
     * so they follow the story bound at that time.
     */
    private var video: Story.Video? = null

    /**
     * Five-colour top-to-bottom gradient placed behind the title while collapsed; each call builds
     * a new drawable.
     */
    private fun getCollapsedModeGradient(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ContextCompat.getColor(binding.root.context, R.color.minute_image_gradient_1),
                ContextCompat.getColor(binding.root.context, R.color.minute_image_gradient_2),
                ContextCompat.getColor(binding.root.context, R.color.minute_image_gradient_3),
                ContextCompat.getColor(binding.root.context, R.color.minute_image_gradient_4),
                ContextCompat.getColor(binding.root.context, R.color.minute_image_gradient_5)
            )
        )
    }

    /**
     * Five-colour gradient laid over the image while expanded; each call builds a new drawable.
     */
    private fun getExpandedModeGradient(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.minute_image_expanded_gradient_1
                ),
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.minute_image_expanded_gradient_2
                ),
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.minute_image_expanded_gradient_3
                ),
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.minute_image_expanded_gradient_4
                ),
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.minute_image_expanded_gradient_5
                )
            )
        )
    }

    /**
     * Runs while story is still null, so the date row and the play icon start hidden.
     */
    init {
        showOrHidePublishedDate()
        restoreOriginalConstraintsWithAnimation(false)
        binding.ivImage.setOnClickListener {
            itemClickListener.onGalleryClick(story)
        }
        // The TL;DR view reports whether its text is cut. While it is, the expand control and the
        // gradient show and tapping the text also expands it; the flag is stored on the story as
        // well.
        binding.tvTldr.setSeeMoreVisibleListener {
            binding.minuteExpandCollapse.visibility = if (it) View.VISIBLE else View.GONE
            // Selected means expanded, so text that is cut short shows the button unselected.
            binding.minuteBtnExpandCollapse.isSelected = !it
            binding.minuteExpandGradient.visibility = if (it) View.VISIBLE else View.GONE
            isShowMore = it

            if (isShowMore) {
                binding.tvTldr.setOnClickListener {
                    seeMoreOnClick()
                }
            } else {
                binding.tvTldr.setOnClickListener(null)
            }
            story?.showTldrExpandBtn = it
        }
        binding.minuteExpandCollapse.setOnClickListener {
            seeMoreOnClick()
        }

        binding.minuteReadFullArticle.setOnClickListener {
            itemClickListener.onReadFullArticleClick(story)
        }

        binding.backBtn.setOnClickListener {
            itemClickListener.onBackBtnClick()
        }

        binding.btnShare.setOnClickListener {
            itemClickListener.onShareClick(story)
        }
    }

    /**
     * Example: a story with a blank video image and a two-item hero gallery gets the first gallery
     * item's image.
     */
    private fun getImageUrl(story: Story): String? {
        return when {
            // First choice: the image of the story's video
            story.video != null && story.video?.mediaImage.hasNonBlankText() -> story.video?.mediaImage
            // If no video image is available, fallback to hero gallery
            story.heroGallery != null && story.heroGallery?.isNotEmpty() == true -> story.heroGallery!![0].mediaImage
            // If both are not available, fallback to the default image url
            else -> story.imageUrl
        }
    }

    /**
     * Applying a ConstraintSet also applies the visibility it stored, so the play-button and
     * date-row visibility are worked out again afterwards.
     */
    private fun restoreOriginalConstraintsWithAnimation(shouldAnimate: Boolean = true) {
        if (shouldAnimate) {
            TransitionManager.beginDelayedTransition(binding.minuteCardParent)
        }

        originalConstraintSet.applyTo(binding.minuteCardParent)
        showOrHideVideoPlayButton(story)
        showOrHidePublishedDate()
    }

    /**
     * story is assigned before showOrHidePublishedDate runs, because that method reads the field
     * rather than taking a parameter.
     */
    override fun displayMinuteThumbnailStory(item: MinuteThumbnailStoryItem) {
        super.setTextScaleSizeFor(textSize, binding.tvTitle)

        video = item.story.video
        // Holders are reused, so state left over from the previously bound story is cleared here.
        textViewHeightPlaceHolder = 0
        isViewLessEnabled = false
        val thumbnailStory = item.story.apply { story = this }
        showOrHideVideoPlayButton(thumbnailStory)
        showOrHidePublishedDate()
        restoreOriginalConstraintsWithAnimation(false)
        // The expand control and the gradient stay hidden until the TL;DR view reports cut text
        // through the listener set in init.
        binding.minuteExpandCollapse.visibility = View.GONE
        binding.minuteExpandGradient.visibility = View.GONE
        setGradientState(false)

        binding.tvTitle.setHtmlText(thumbnailStory.title)
        binding.ivImage.load(getImageUrl(thumbnailStory))

        originalText = thumbnailStory.tldr ?: ""
        // If textSize is null, the return leaves displayMinuteThumbnailStory and no TL;DR text is
        // set.
        thumbnailStory.tldr?.let { binding.tvTldr.setMinuteCustomText(it, textSize ?: return) }
    }

    /**
     * isShowMore true means the card is collapsed now, so the first branch expands it. The
     * listener gets the value from before the toggle, and then the flag flips.
     */
    private fun seeMoreOnClick() {
        if (isShowMore) {
            binding.minuteBtnExpandCollapse.isSelected = true
            binding.minuteExpandGradient.visibility = View.GONE
            binding.tvTldr.setFullText()
            setGradientState(true)
            updateConstraintsAndAnimate()
        } else {
            binding.minuteBtnExpandCollapse.isSelected = false
            binding.tvTldr.setCastText()
            // Collapsing restores the saved layout without animation, then shows the play icon for
            // hero videos and the fade gradient again.
            restoreOriginalConstraintsWithAnimation(false)
            if (hasHeroVideo) {
                binding.icPlay.visibility = View.VISIBLE
            }
            binding.minuteExpandGradient.visibility = View.VISIBLE
            setGradientState(false)
        }

        itemClickListener.onExpandCollapsedClick(isShowMore)
        isShowMore = !isShowMore
    }

    /**
     * Collapsed puts a gradient behind the title and nothing over the image; expanded removes the
     * title background and lays the expanded gradient over the image.
     */
    private fun setGradientState(isExpanded: Boolean) {
        if (isExpanded) {
            binding.tvTitle.background = null
            // View.setForeground exists only from API 23, so older versions put the gradient in
            // the image background.
            if (SDK_INT >= Build.VERSION_CODES.M) {
                binding.ivImage.foreground = getExpandedModeGradient()
            } else {
                binding.ivImage.background = getExpandedModeGradient()
            }
        } else {
            binding.tvTitle.background = getCollapsedModeGradient()
            if (SDK_INT >= Build.VERSION_CODES.M) {
                binding.ivImage.foreground = null
            } else {
                binding.ivImage.background = null
            }
        }
    }

    override fun imageViewsToRelease() = listOf(binding.ivImage)

    /**
     * Three outcomes: with distance text the row shows; with no text but a hero video, the row is
     * INVISIBLE and still takes its space; otherwise it is GONE. Depends on hasHeroVideo being
     * current.
     */
    private fun showOrHidePublishedDate() {
        with(binding) {
            if (!story?.storyDistance.isNullOrEmpty()) {
                publishedTimeView.visibility = View.VISIBLE
                tvTimeLabel.visibility = View.VISIBLE
                tvTime.text = story?.storyDistance
                shouldShowPublishDate = true
            } else {
                if (hasHeroVideo) {
                    tvTime.text = ""
                    publishedTimeView.visibility = View.INVISIBLE
                    tvTimeLabel.visibility = View.INVISIBLE
                    shouldShowPublishDate = true
                } else {
                    publishedTimeView.visibility = View.GONE
                    shouldShowPublishDate = false
                }
            }
        }
    }

    /**
     * Embed markup comes first; a bare videoId counts only when embedData is null; any other case
     * hides the icon. The result is also written to story.hasVideo.
     */
    private fun showOrHideVideoPlayButton(
        story: Story?
    ) {
        binding.apply {
            story?.video?.let {
                when {
                    it.embedData.hasNonBlankText() -> {
                        icPlay.visibility = View.VISIBLE
                        hasHeroVideo = true
                        icPlay.setOnClickListener {
                            // Reads the video field when clicked, so it uses whichever story is
                            // bound at that point.
                            if (video != null) {
                                // The video id is taken from the src attribute of the embed markup
                                val uri =
                                    video?.embedData?.let { embed -> embed.substringAfter("src=") }
                                        ?.let { s ->
                                            s.substringBefore(
                                                ">"
                                            ).trimStart('"', '\'').substringBefore('"')
                                                .substringBefore('\'').substringBefore(' ')
                                        }

                                val path = Uri.parse(uri).pathSegments
                                val videoId = if (path.isNotEmpty()) path.last() else null
                                if (videoId.hasNonBlankText()) {
                                    itemClickListener.onHeroYoutubeVideoClick(videoId!!, story.url)
                                } else {
                                    // When no id can be found, the icon is hidden on the first tap
                                    // rather than at binding.
                                    icPlay.visibility = View.GONE
                                    hasHeroVideo = false
                                }
                            }
                        }
                    }

                    // Only when embedData is null: a blank but non-null embed falls through to the
                    // hidden case.
                    it.embedData == null && it.videoId.hasNonBlankText() -> {
                        icPlay.visibility = View.VISIBLE
                        hasHeroVideo = true
                        icPlay.setOnClickListener {
                            if (video != null) {
                                // A missing duration is parsed as "0", and playback is requested
                                // from position 0 with isPlaying set.
                                val fullscreenMedia = FullscreenMedia(
                                    mediaId = video?.mediaId?.toLong(),
                                    accountId = video?.accountId,
                                    videoId = video?.videoId,
                                    player = video?.player,
                                    title = story?.title ?: "",
                                    publishedDate = story?.publishDate.convertDateToLong(),
                                    duration = parseDurationSeconds(
                                        video?.duration ?: "0"
                                    ),
                                    currentPosition = 0,
                                    shareUrl = video?.absoluteUrl,
                                    isPlaying = true,
                                    isLiveVideo = false,
                                    mediaName = video?.name,
                                    category = story?.category,
                                    noads = null,
                                    cmsKeywords = story?.cmsKeywords ?: ""
                                )
                                // The holder's adapter position is sent along with the media.
                                itemClickListener.onFullScreenClick(
                                    fullscreenMedia,
                                    absoluteAdapterPosition
                                )
                            }
                        }
                    }

                    else -> {
                        icPlay.visibility = View.GONE
                        icPlay.setOnClickListener(null)
                        hasHeroVideo = false
                    }
                }
            } ?: run {
                // No video at all: the icon is hidden and hasHeroVideo is cleared.
                icPlay.visibility = View.GONE
                hasHeroVideo = false
            }
            story?.hasVideo = hasHeroVideo
        }
    }

    // Keeps the current layout for restoring, then moves the title over the image
    // and lays out the info row and the TL;DR below it
    private fun updateConstraintsAndAnimate() {
        // The live layout is cloned twice: once as the base to change and once as the restore
        // point for collapsing.
        val videoDefaultSet = ConstraintSet()
        videoDefaultSet.clone(binding.minuteCardParent)

        originalConstraintSet.clone(binding.minuteCardParent)

        // Aligning the title's top to the image's top places the title over the image.
        videoDefaultSet.connect(
            R.id.tv_title,
            ConstraintSet.TOP,
            R.id.iv_image,
            ConstraintSet.TOP
        )

        videoDefaultSet.connect(
            R.id.minute_info_container,
            ConstraintSet.TOP,
            R.id.tv_title,
            ConstraintSet.BOTTOM,
        )

        videoDefaultSet.connect(
            R.id.tv_tldr,
            ConstraintSet.TOP,
            R.id.minute_info_container,
            ConstraintSet.BOTTOM
        )

        // Bounding the TL;DR bottom by the expand control keeps the text above that control.
        videoDefaultSet.connect(
            R.id.tv_tldr,
            ConstraintSet.BOTTOM,
            R.id.minute_expand_collapse,
            ConstraintSet.TOP
        )

        // Animates from the current layout to the changed constraints.
        TransitionManager.beginDelayedTransition(binding.minuteCardParent)
        videoDefaultSet.applyTo(binding.minuteCardParent)
    }

    // region factory
    companion object {
        /**
         * Inflates without attaching to parent; the list attaches holders itself.
         */
        fun create(
            parent: ViewGroup,
            itemClickListener: OnMinuteCardLandingItemClickListener
        ): MinuteCardLandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.minute_card_item, parent, false)
            return MinuteThumbnailStoryVH(view, itemClickListener)
        }

        /**
         * The same layout that create inflates.
         */
        const val LAYOUT_ID = R.layout.minute_card_item
    }
}
