/*
 * Binds an article's top block: title, category, static HTML banner, hero image or embedded video,
 * live-start countdown and, on phones, the author and sponsor row. displayTopContent fills the
 * views and stores the hero media and gallery and video events in fields; the click listeners set
 * in init read those fields when tapped, so they always act on the last bound item. showCountdown
 * runs a CountDownTimer that rewrites the live-start label each tick and, on finish, brings back
 * the duration and gallery labels. The owner forwards onPause, onResume and onDestroy to the web
 * views and can stop or restart the countdown through removeCountdown and restartCountdown.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.GalleryEvent
import com.galledex.content.mapper.VideoEvent
import com.galledex.content.mapper.setArticleFlag
import com.galledex.content.mapper.toGalleryList
import com.galledex.content.model.Article.HeroMedia
import com.galledex.content.model.Article.Sponsor
import com.galledex.content.model.Author
import com.galledex.content.model.Media
import com.galledex.content.model.Topic
import com.galledex.ui.custom_view.AuthorAndSponsorView
import com.galledex.ui.main.BookmarkInfo
import com.galledex.util.formatLiveCountdown
import app.di.CountdownTickConfig
import app.ui.binding.ArticleBannerBinding
import app.ui.binding.AuthorListBinding
import app.util4.ImageLoader
import app.util4.currentEpochSeconds
import app.util4.dpToPx
import app.util4.hasNonBlankText
import app.util4.isTablet
import app.util4.loadArticleContent
import app.util4.setHtmlTextOrHide
import app.util4.setViewMargins
import com.galledex.ui.custom_view.ImageViewsReleasable
import com.galledex.settings.model.TextSize
import com.galledex.ui.custom_view.LifecycleAware
import com.galledex.ui.custom_view.LifecycleAwareStory

/**
 * JavaScript is turned on for both web views in init. The constructor casts itemView.context to
 * Activity, so the view must be inflated from an Activity context or construction throws
 * ClassCastException.
 */
@SuppressLint("SetJavaScriptEnabled")
class TopContentVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?
) : ArticleDetailsVH(itemView), LifecycleAware, LifecycleAwareStory, ImageViewsReleasable {
    /**
     * Both bindings wrap the same itemView, so they reach different child views of one layout.
     */
    private val binding = ArticleBannerBinding.bind(itemView)
    private val authorSponsorViewBinding = AuthorListBinding.bind(itemView)
    /**
     * Kept from the last bind so restartCountdown can rebuild the countdown without the item.
     */
    private var heroMedia: HeroMedia? = null
    private var countDownTimer: CountDownTimer? = null
    private var videoEvent: VideoEvent? = null
    /**
     * Built on every bind, so tapping the thumbnail or gallery label opens the current item's
     * gallery.
     */
    private var galleryEvent: GalleryEvent? = null

    /**
     * Missing ids become empty strings, so a VideoEvent is always built even when only one source
     * is present.
     */
    private fun getVideoEvent(media: HeroMedia) = VideoEvent(
        media.brightcoveId.orEmpty(),
        media.videoUrl.orEmpty()
    )

    /**
     * Both times are in epoch seconds and the timer needs milliseconds: a start 90 s away gives a
     * 90000 ms timer. The timer is handed to the listener once it is created, so the owner can
     * track or cancel it.
     */
    private fun initCountdown(media: HeroMedia, endTime: Long, currentTime: Long) {
        countDownTimer = object: CountDownTimer(
            (endTime - currentTime) * 1000,
            CountdownTickConfig.tickInterval()
        ) {
            override fun onFinish() {
                showGallery(media)
            }

            override fun onTick(millisUntilFinished: Long) {
                val formattedLiveCountdown = millisUntilFinished.div(1000).formatLiveCountdown()
                // The label is hidden whenever the formatter returns an empty string.
                binding.tvLiveStart.isVisible = formattedLiveCountdown.isNotEmpty()
                binding.tvLiveStart.text = formattedLiveCountdown
            }
        }

        countDownTimer?.let { itemClickListener?.onCountdownAttached(this, it) }
    }

    /**
     * Returns true once currentTime has reached the given time. showCountdown passes the start
     * time, so this tests whether the live start has arrived.
     */
    private fun isVideoStarted(endTime: Long, currentTime: Long): Boolean {
        return currentTime >= endTime
    }

    /**
     * Does nothing unless showCountdown is exactly true and both endTime and startTime are
     * present. endTime only has to exist; the countdown runs against startTime.
     */
    private fun showCountdown(media: HeroMedia) {
        if (media.showCountdown != true) return

        val currentTime = currentEpochSeconds()
        val endTime = media.endTime ?: return
        val startTime = media.startTime ?: return
        // Example: startTime 1000 and currentTime 940 give false, so a 60 s countdown is shown; at
        // currentTime 1000 or later the listener is told it ended and the labels return.
        val isVideoEnded = isVideoStarted(startTime, currentTime)
        when {
            !isVideoEnded -> {
                binding.tvDuration.isGone = true
                binding.tvGallery.isGone = true
                // The first label is written at once so it shows before the first tick arrives.
                val formattedLiveCountdown = (startTime - currentTime).formatLiveCountdown()
                binding.tvLiveStart.isVisible = formattedLiveCountdown.isNotEmpty()
                binding.tvLiveStart.text = formattedLiveCountdown
                // Any earlier timer is cancelled first; otherwise two timers would keep writing to
                // tvLiveStart after a rebind or restartCountdown.
                removeCountdown()
                initCountdown(media, startTime, currentTime)
                startCountdown()
            }

            else -> {
                itemClickListener?.onCountdownEnded()
                showGallery(media)
            }
        }
    }

    /**
     * Always hides the live label, but the duration and gallery labels come back only when a hero
     * image exists. The duration label shows only for type 2.
     */
    private fun showGallery(media: HeroMedia) {
        binding.tvLiveStart.isGone = true
        val hasHeroImageUrl = !media.heroImageUrl.isNullOrBlank()
        if (hasHeroImageUrl) {
            binding.tvDuration.isVisible = media.type == 2
            binding.tvGallery.isVisible = !media.gallery.isNullOrEmpty()
        }
    }

    /**
     * Shows the embed web view instead of the image views and gives the caption a 5 dp bottom
     * margin.
     */
    private fun setVideoWebView(media: HeroMedia?, url: String?) {
        with(binding) {
            wvContent.isVisible = true
            binding.tvGallery.isGone = true
            binding.tvImageSrcCaption.isGone = true
            tvImageSrcCaption.setViewMargins(0, 0, 0, itemView.context.dpToPx(5))

            // Loading is posted to run later on the UI thread, not during binding. Nothing loads
            // when the embed field is null, and the base URL falls back to the app's string
            // resource.
            itemView.post {
                media?.heroEmbedVideo?.mediaVideoEmbedField?.let {
                    wvContent.loadArticleContent(
                        baseUrl = media?.heroEmbedVideo?.baseUrl ?: itemView.context.getString(R.string.base_url),
                        content = it,
                        adsUrl = url
                    )
                }
            }

        }

    }

    private fun startCountdown() {
        countDownTimer?.start()
    }

    /**
     * Listeners are set once per holder and read the mutable fields at tap time, not values
     * captured at bind time.
     */
    init {
        binding.tvGallery.setOnClickListener {
            galleryEvent?.let { galleryEvent ->
                itemClickListener?.onGalleryClick(
                    galleryEvent.galleryItems,
                    thumbnailIndex = 0,
                    thumbnailUrl = heroMedia?.heroEmbedVideo?.mediaVideoEmbedField
                )
            }
        }
        binding.ivThumbnail.setOnClickListener {
            galleryEvent?.let {
                // A one-item gallery whose duration label is showing is opened as a video; any
                // other gallery opens at its first item.
                if (it.galleryItems.size == 1 && binding.tvDuration.isVisible) {
                    itemClickListener?.onVideoClick(
                        media = Media(
                            videoUrl = videoEvent?.videoUrl,
                            title = "Gallery",
                            heroEmbedScript = heroMedia?.heroEmbedVideo?.mediaVideoEmbedField,
                        )
                    )
                }
                else {
                    itemClickListener?.onGalleryClick(
                        it.galleryItems,
                        thumbnailIndex = 0,
                        thumbnailUrl = heroMedia?.heroEmbedVideo?.mediaVideoEmbedField
                    )
                }
            }
        }
        binding.tvDuration.setOnClickListener {
            // With no video source on the last bind, the tap is ignored.
            if (videoEvent == null) return@setOnClickListener
            itemClickListener?.onVideoClick(
                media = Media(
                    videoUrl = videoEvent?.videoUrl,
                    title = "Gallery",
                    heroEmbedScript = heroMedia?.heroEmbedVideo?.mediaVideoEmbedField,
                )
            )
        }

        with(binding) {
            val webChromeClient =
                CustomWebChromeClient(
                    itemView.context,
                    itemView.context as Activity,
                    videoWebView = binding.wvContent
                )
            // Going fullscreen hides the status bar. Up to Android Q this uses system UI flags,
            // the action bar and FLAG_FULLSCREEN; newer versions use the window insets controller.
            webChromeClient.toggledFullscreenCallback = object : ToggledFullscreenCallback {
                override fun toggledFullscreen(fullscreen: Boolean) {
                    val attrs = (itemView.context as Activity).window.attributes
                    if (fullscreen) {
                        when {
                            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                                (itemView.context as Activity).window.decorView
                                    .systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                                (itemView.context as Activity).actionBar?.hide()
                                // The OR sets only the fullscreen bit and keeps the other window
                                // flags.
                                attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                                (itemView.context as Activity).window.attributes = attrs
                            }
                            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                                (itemView.context as Activity).window.decorView
                                    .windowInsetsController?.hide(WindowInsets.Type.statusBars())
                            }
                        }
                    } else {
                        when {
                            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                                (itemView.context as Activity).window.decorView
                                    .systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                                (itemView.context as Activity).actionBar?.show()
                                // AND with the inverse clears only the fullscreen bit and leaves
                                // the other flags as they were.
                                attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                                (itemView.context as Activity).window.attributes = attrs
                            }
                            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                                (itemView.context as Activity).window.decorView
                                    .windowInsetsController?.show(WindowInsets.Type.statusBars())
                            }
                        }
                    }
                }
            }
            wvContent.setWebChromeClient(webChromeClient)
            // Third-party cookies are allowed only for the video web view.
            with(CookieManager.getInstance()) {
                setAcceptThirdPartyCookies(binding.wvContent, true)
            }
            wvContent.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                // Lets embedded media start playing without a user tap.
                mediaPlaybackRequiresUserGesture = false
                cacheMode = WebSettings.LOAD_DEFAULT
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }

            // The banner gets the same script and layout settings, but its cache mode and media
            // gesture rule stay at their defaults.
            staticBannerWebview.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
        }
    }

    /**
     * Order matters: the hero views get their visibility from the image first, and showCountdown
     * runs after them so it can hide the duration and gallery labels while waiting for a live
     * start.
     */
    override fun displayTopContent(item: ArticleDetailsItem.TopContent) {
        with(binding) {
            setTextScaleSizeFor(
                textSize,
                tvTitle,
                tvCategory,
                tvBrief,
                tvDescription,
            )

            // The banner is shown only when it has non-blank text; a missing text size falls back
            // to DEFAULT.
            if (item.staticBanner.hasNonBlankText()) {
                item.staticBanner?.let {
                    staticBannerWebview.isVisible = true
                    staticBannerWebview.loadContent(
                        content = it,
                        pageType = 0,
                        textSize = item.textSize ?: TextSize.DEFAULT,
                        wrapText = true
                    )
                }
            } else {
                staticBannerWebview.isGone = true
            }

            tvTitle.setHtmlText(item.title)
            tvTitle.isVisible = !item.title.isNullOrEmpty()
            if (item.categoryItem != null) {
                tvCategory.isVisible = true
                tvCategory.text = item.categoryItem.name
                // The click copies the category into a Topic each time, reading the item this
                // listener was created for.
                tvCategory.setOnClickListener {
                    itemClickListener?.onRelatedTopicClick(
                        Topic(
                            id = item.categoryItem.id,
                            name = item.categoryItem.name,
                            link = item.categoryItem.link,
                            uuid = item.categoryItem.uuid,
                            landingPage = item.categoryItem.landingPage
                        ),
                        showMore = true,
                    )
                }
            } else {
                tvCategory.isGone = true
            }
            tvImageSrcCaption.setHtmlTextOrHide(item.heroMedia.imageByLineSource)
            heroMedia = item.heroMedia

            with(item.heroMedia) {
                // Uses the explicit gallery when present, or else builds a list from the hero
                // media itself.
                galleryEvent = GalleryEvent(caption, gallery ?: toGalleryList())

                // Every image-dependent view is first shown or hidden by image presence, and the
                // web view is hidden. The branch below then narrows this.
                val hasHeroImageUrl = !heroImageUrl.isNullOrBlank()
                ivThumbnail.isVisible = hasHeroImageUrl
                tvDuration.isVisible = hasHeroImageUrl
                tvGallery.isVisible = hasHeroImageUrl
                tvDescription.isVisible = hasHeroImageUrl
                wvContent.isGone = true
                // Runs when there is an image or a non-blank embed; with neither, the views stay
                // as set above.
                if (hasHeroImageUrl || heroEmbedVideo?.mediaVideoEmbedField.hasNonBlankText()) {
                    with(binding) {
                        tvDescription.setHtmlText(caption)
                        if (hasHeroImageUrl) {
                            ivThumbnail.layout( 0, 0, 0, 0)
                            ImageLoader.load(ivThumbnail, heroImageUrl)
                            tvDuration.isVisible =
                                type == 2
                            tvDuration.text = videoDuration
                        }
                        tvGallery.isVisible =
                            !gallery.isNullOrEmpty()
                        tvGallery.text = gallery?.size?.toString()

                        // Any non-null embed object replaces the thumbnail and duration label with
                        // the web view, even when an image URL is also present.
                        if (heroEmbedVideo != null) {
                            ivThumbnail.isGone = true
                            tvDuration.isGone = true
                            setVideoWebView(item.heroMedia, item.url)
                        }

                        // The three non-null branches build the same event, so this only decides
                        // null or not: null when there is no embed field, video URL or Brightcove
                        // id.
                        videoEvent = when {
                            heroEmbedVideo?.mediaVideoEmbedField.hasNonBlankText() ->
                                getVideoEvent(item.heroMedia)
                            videoUrl.isNullOrEmpty().not() ->
                                getVideoEvent(item.heroMedia)
                            brightcoveId.isNullOrEmpty().not() ->
                                getVideoEvent(item.heroMedia)
                            else -> null
                        }
                    }

                }
            }

            ivIndicator.setArticleFlag(item.flagItem)

            showCountdown(item.heroMedia)

            // The author and sponsor row is filled only on non-tablet devices.
            if (root.context.isTablet.not()) {
                authorSponsorViewBinding.viewAuthorList.apply {
                    setTextScale(this@TopContentVH.textSize)
                    display(
                        authors = item.authors,
                        updatedDate = item.time,
                        sponsorTitle = item.sponsorText,
                        sponsors = item.sponsors,
                        externalAuthor = item.externalAuthors
                    )
                    setItemClickListener(
                        object : AuthorAndSponsorView.ItemClickListener {
                            override fun onBookMarkClick(view: View) {
                                // A missing uuid is sent as an empty string.
                                itemClickListener?.onBookMarkClick(
                                    view,
                                    info = BookmarkInfo(
                                        uuid = item.uuid.orEmpty(),
                                        title = item.title
                                    )
                                )
                            }

                            override fun onShareClick() {
                                itemClickListener?.onShareClick(item.url)
                            }

                            override fun onAuthorClicked(author: Author) {
                                itemClickListener?.onAuthorClick(author)
                            }

                            override fun onSponsorClicked(sponsor: Sponsor) {
                                itemClickListener?.onSponsorClicked(sponsor)
                            }

                        }
                    )
                }

            }
        }

    }


    companion object {
        internal const val LAYOUT_ID = R.layout.item_details_top_content

        /**
         * Inflates without attaching to the parent, leaving attachment to the RecyclerView.
         */
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH = TopContentVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            listener
        )
    }

    /**
     * Only the thumbnail is offered for image release; the web views are handled in onDestroy.
     */
    override fun imageViewsToRelease() = listOf(binding.ivThumbnail)

    /**
     * Both web views are destroyed, so this holder must not be bound again afterwards.
     */
    override fun onDestroy() {
        binding.wvContent.destroy()
        binding.staticBannerWebview.destroy()
    }

    /**
     * Only the video web view is paused and resumed; the banner web view keeps running until
     * onDestroy.
     */
    override fun onPause() {
        binding.wvContent.onPause()
    }

    override fun onResume() {
        binding.wvContent.onResume()
    }

    /**
     * Stops the ticks but keeps the timer object; showCountdown replaces it on the next run.
     */
    fun removeCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * Does nothing before the first bind. Otherwise it re-runs the full countdown check from the
     * current clock, which may show the gallery labels if the start has passed.
     */
    fun restartCountdown() {
        heroMedia?.let {
            showCountdown(it)
        }
    }
}
