/*
 * Binds the top block of a "minute" article: title, hero image or embedded video, the caption
 * line, the red minute flag, and the author and sponsor row, with an optional countdown before a
 * live start. displayTopContent fills the views and stores the hero media, gallery event and video
 * event that the click listeners from init read later. showCountdown either shows the time left
 * and runs a CountDownTimer, or tells the listener the countdown has ended and brings the media
 * labels back through showGallery. The adapter can stop the timer with removeCountdown and start
 * it again from the stored hero media with restartCountdown.
 */
package com.galledex.ui.main.details.article

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.GalleryEvent
import com.galledex.content.mapper.VideoEvent
import com.galledex.content.mapper.setArticleFlag
import com.galledex.content.mapper.toGalleryList
import com.galledex.content.model.Article
import com.galledex.content.model.Author
import com.galledex.content.model.FlagItem
import com.galledex.content.model.Media
import com.galledex.ui.custom_view.AuthorAndSponsorView.ItemClickListener
import com.galledex.ui.main.BookmarkInfo
import com.galledex.util.formatLiveCountdown
import app.di.CountdownTickConfig
import app.ui.binding.ArticleSponsorBinding
import app.ui.binding.AuthorListBinding
import app.util4.WebViewHelper
import app.util4.currentEpochSeconds
import app.util4.dp
import app.util4.hasNonBlankText
import app.util4.ivShowInBitmap
import app.util4.loadArticleContent
import app.util4.setHtmlTextOrHide
import app.util4.setViewMargins

class MinuteTopContentVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView) {
    private val binding = ArticleSponsorBinding.bind(itemView)
    private val authorSponsorViewBinding = AuthorListBinding.bind(itemView)
    /**
     * Set on each bind and read by the gallery and thumbnail click listeners, so those clicks do
     * nothing before the first bind.
     */
    private var galleryEvent: GalleryEvent? = null
    private var videoEvent: VideoEvent? = null

    /**
     * Only one timer is kept; showCountdown cancels the old one before it makes a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept so restartCountdown can rebuild the countdown without a new bind.
     */
    private var heroMedia: Article.HeroMedia? = null

    override fun displayTopContent(item: ArticleDetailsItem.MinuteTopContent) {
        with(item) {
            binding.apply {
                setTextScaleSizeFor(textSize, tvTitle, tvDescription)
                tvTitle.setHtmlText(title)
                tvTitle.isVisible = !title.isNullOrEmpty()
                tvImageSrcCaption.setHtmlTextOrHide(heroMedia.imageByLineSource)
                // setup data
                this@MinuteTopContentVH.heroMedia = heroMedia
                // Falls back to a list built from the hero media itself when it has no gallery, so
                // a thumbnail tap still has items to open.
                galleryEvent = GalleryEvent(
                    caption = heroMedia.caption,
                    galleryItems = heroMedia.gallery ?: heroMedia.toGalleryList()
                )
                val isImageLinkAvailable = heroMedia.heroImageUrl.isNullOrBlank().not()

                // set visibilities
                ivThumbnail.isVisible = isImageLinkAvailable
                // These defaults are refined below and again by showCountdown, so the order of
                // these steps decides the final visibility.
                tvDuration.isVisible = isImageLinkAvailable
                tvGallery.isVisible = isImageLinkAvailable
                tvDescription.isVisible = isImageLinkAvailable

                // set up media
                if (isImageLinkAvailable) {
                    // Compared without case, so "TRUE" also clears the caption while tvDescription
                    // stays visible.
                    if (item.minute.equals("true", ignoreCase = true)) {
                        tvDescription.setHtmlText("")
                    } else {
                        tvDescription.setHtmlText(heroMedia.caption)
                    }
                    // Only a media type of 2 shows the duration label.
                    tvDuration.isVisible = heroMedia.type == 2
                    tvDuration.text = heroMedia.videoDuration

                    if (heroMedia.heroEmbedVideo != null) {
                        ivThumbnail.isVisible = false
                        tvDuration.isVisible = false
                        wvContent.isVisible = true
                        tvImageSrcCaption.setViewMargins(0, 0, 0, 5.dp())
                        // Loading is posted to the view's message queue and reads heroEmbedVideo
                        // again when it runs; a null embed field loads nothing, and a null baseUrl
                        // uses the app's base_url string.
                        itemView.post {
                            heroMedia.heroEmbedVideo?.mediaVideoEmbedField?.let { embedField ->
                                val baseUrl = heroMedia.heroEmbedVideo?.baseUrl
                                        ?: itemView.context.getString(R.string.base_url)
                                wvContent.loadArticleContent(baseUrl, embedField, item.url)
                            }
                        }
                    } else {
                        ivThumbnail.isVisible = true
                        wvContent.isVisible = false
                        ivThumbnail.layout(0, 0, 0, 0)
                        ivThumbnail.ivShowInBitmap(heroMedia.mediaMinuteImage ?: heroMedia.heroImageUrl)
                    }

                    // Null only when both the video URL and the Brightcove id are missing; if only
                    // one is present, the other becomes an empty string.
                    videoEvent = if (heroMedia.videoUrl.isNullOrEmpty() && heroMedia.brightcoveId.isNullOrEmpty()) {
                        null
                    } else {
                        VideoEvent(heroMedia.brightcoveId.orEmpty(), heroMedia.videoUrl.orEmpty())
                    }
                    tvGallery.isVisible = heroMedia.gallery?.isNotEmpty() == true
                    // Shows the gallery size, for example "5"; the text is null when there is no
                    // gallery.
                    tvGallery.text = heroMedia.gallery?.size?.toString()
                }

                val flagItem = FlagItem(
                    R.drawable.bg_flag_indicator_red,
                    R.string.minute_indicator,
                    com.brightcove.player.R.color.white,
                    6,
                    "Minute"
                )
                ivIndicator.setArticleFlag(flagItem)

                authorSponsorViewBinding.apply {
                    viewAuthorList.displayOption(true)
                    // Runs after the visibilities above, so a pending countdown hides the duration
                    // and gallery labels again.
                    showCountdown(heroMedia)
                    viewAuthorList.setTextScale(textSize)
                    viewAuthorList.display(
                        item.authors,
                        item.time,
                        item.sponsorText,
                        item.sponsors,
                        item.isBookmarked
                    )
                    viewAuthorList.setItemClickListener(object : ItemClickListener {
                        override fun onAuthorClicked(author: Author) {
                            itemClickListener?.onAuthorClick(author)
                        }

                        override fun onSponsorClicked(sponsor: Article.Sponsor) {
                            itemClickListener?.onSponsorClicked(sponsor)
                        }

                        override fun onShareClick() {
                            val articleUrl =
                                if (minute.equals("true") && minuteUrl.hasNonBlankText())
                                    minuteUrl else url

                            itemClickListener?.onShareClick(articleUrl)
                        }


                        override fun onBookMarkClick(view: View) {
                            // Position is read when the click happens, not when the row was bound.
                            itemClickListener?.onBookMarkClick(
                                view, BookmarkInfo(
                                    uuid.orEmpty(), title,
                                    absoluteAdapterPosition
                                )
                            )
                        }

                    })
                }

            }

        }
    }

    /**
     * Does nothing unless showCountdown is exactly true and both start and end times are set.
     * Example: a start 90 seconds away shows the formatted 90 seconds and starts a 90000 ms timer;
     * a start time now or earlier tells the listener the countdown has ended right away.
     */
    private fun showCountdown(media: Article.HeroMedia) {
        if (media.showCountdown != true) {
            return
        }

        val now = currentEpochSeconds()
        val endTime = media.endTime ?: return
        val startTime = media.startTime ?: return
        if (!isVideoStarted(startTime, now)) {
            binding.tvDuration.isVisible = false
            binding.tvGallery.isVisible = false

            val client = binding.tvLiveStart
            val session = (startTime - now).formatLiveCountdown()
            client.isVisible = session.length > 0
            client.text = session
            // Cancel before replacing, so a rebind or restart never leaves an older timer running
            // and writing to these views.
            removeCountdown()
            initCountdown(media, startTime, now)
            startCountdown()
        } else {
            itemClickListener?.onCountdownEnded()
            showGallery(media)
        }

    }

    private fun isVideoStarted(startTime: Long, now: Long): Boolean {
        return now >= startTime

    }

    private fun initCountdown(
        heroMedia: Article.HeroMedia,
        startTime: Long,
        now: Long
    ) {
        // The length is in milliseconds, so seconds are multiplied by 1000; the tick rate comes
        // from CountdownTickConfig.
        countDownTimer = object :
            CountDownTimer((startTime - now) * 1000, CountdownTickConfig.tickInterval()) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down: 89500 ms left shows as 89 seconds.
                val remainingSeconds = millisUntilFinished / 1000
                val client = binding.tvLiveStart
                val session = remainingSeconds.formatLiveCountdown()
                client.isVisible = session.length > 0
                client.text = session
            }

            // When the timer finishes it only restores the labels; it does not call
            // onCountdownEnded.
            override fun onFinish() {
                showGallery(heroMedia)
            }

        }
        // Gives the running timer to the listener so code outside this holder can reach it.
        itemClickListener?.onCountdownAttached(this, countDownTimer!!)
    }


    /**
     * Always hides the countdown text; the duration and gallery labels come back only when there
     * is a hero image, using the same rules as displayTopContent.
     */
    private fun showGallery(media: Article.HeroMedia) {
        binding.tvLiveStart.isVisible = false
        val hasImage = media.heroImageUrl.isNullOrBlank().not()
        if (hasImage) {
            binding.tvDuration.isVisible = media.type == 2
            binding.tvGallery.isVisible = !media.gallery.isNullOrEmpty()
        }
    }

    private fun startCountdown() {
        countDownTimer?.start()
    }

    fun removeCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * Does nothing if the holder has never been bound.
     */
    fun restartCountdown() {
        heroMedia?.let {
            showCountdown(it)
        }
    }
    override fun imageViewsToRelease() = listOf(binding.ivThumbnail)

    companion object {
        @LayoutRes
        const val LAYOUT_ID = R.layout.minute_top_content
        fun create(
            parent: ViewGroup,
            listener: ArticleAdapter.OnItemClickListener?
        ): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return MinuteTopContentVH(view, listener)
        }
    }

    init {
        // Both the gallery count and the thumbnail open the gallery at index 0, passing the embed
        // field along.
        binding.tvGallery.setOnClickListener {
            val galleryEvent = galleryEvent ?: return@setOnClickListener
            itemClickListener?.onGalleryClick(galleryEvent.galleryItems, 0, heroMedia?.heroEmbedVideo?.mediaVideoEmbedField )
        }
        binding.ivThumbnail.setOnClickListener {
            val galleryEvent = galleryEvent ?: return@setOnClickListener
            itemClickListener?.onGalleryClick(galleryEvent.galleryItems, 0, heroMedia?.heroEmbedVideo?.mediaVideoEmbedField )
        }
        binding.tvDuration.setOnClickListener {
            videoEvent ?: return@setOnClickListener
            // The Media sent here carries only the video URL, the fixed title "Gallery" and the
            // embed script; the Brightcove id is not passed.
            itemClickListener?.onVideoClick(Media(videoUrl = videoEvent?.videoUrl, title = "Gallery", heroEmbedScript = heroMedia?.heroEmbedVideo?.mediaVideoEmbedField ))
        }
        binding.wvContent.apply {
            // The item view's context must be an Activity, or this cast throws when the holder is
            // created.
            webChromeClient = CustomWebChromeClient(itemView.context, itemView.context as Activity)
        }
        WebViewHelper.instance.configureWebView(binding.wvContent)
        // JavaScript, DOM storage and autoplay without a user tap are turned on so embedded
        // players can run inside wvContent.
        binding.wvContent.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = false
            setCacheMode(WebSettings.LOAD_DEFAULT)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
    }

}
