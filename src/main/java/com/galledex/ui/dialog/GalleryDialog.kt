/*
 * Shows a full-screen dialog that pages sideways through gallery items, one page per item, with a
 * PagerSnapHelper snapping each page into place. onCreate wires a horizontal RecyclerView to
 * HeroGalleryAdapter, whose view holders draw either an embedded web video or an image with its
 * caption, page counter and video badge. SnapOnScrollListener is attached only when there are at
 * least two items. It tells a callback about each newly settled page so the callback can switch
 * the prev/next buttons, and on each idle scroll state it launches an analytics event on the
 * dialog's main-thread scope. The start position and both buttons all go through moveToPage, which
 * smooth-scrolls so the snap helper settles the page the same way it does after a swipe.
 */
package com.galledex.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ui.binding.ArticleHeroBinding
import app.ui.binding.GalleryDialogBinding
import app.util4.ImageLoader
import app.util4.applyDarkMode
import app.util4.createShareIntent
import app.util4.extractIframeUrl
import app.util4.hasNonBlankText
import app.util4.inflateView
import app.util4.loadEmbedContent
import app.util4.setHtmlTextOrHide
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.content.model.Article
import com.galledex.content.model.Media
import com.galledex.content.model.analytics.MediaViewEvent
import com.galledex.ui.custom_view.OnZoomListener
import com.galledex.ui.main.details.article.CustomWebChromeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The context must be an Activity, because the webChromeClient initializer casts it and throws
 * ClassCastException otherwise; currentPosition is the page scrolled to when the dialog is
 * created.
 */
class GalleryDialog(
    context: Context,
    private val items: List<Article.HeroMedia.GalleryItem>,
    private val currentPosition: Int,
    private val analyticsManager: AnalyticsManager,
    private val galleryData: Media,
    private val articleUrl: String?,
    private val viewLifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    private val onVideoClick: (String) -> Unit,
    private val isFromMinuteLanding: Boolean = false
) : Dialog(context, R.style.AppTheme_FullScreenDialog) {

    private lateinit var binding: GalleryDialogBinding
    /**
     * Main-dispatched scope handed to SnapOnScrollListener, so analytics calls start on the UI
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * One shared instance is given to the adapter and set on the WebView of every video page.
     */
    val webChromeClient = CustomWebChromeClient(context, context as Activity, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Called after setContentView so the window's layout is set to fill the screen in both
        // directions.
        configDialogSize()

        binding.toolbar.ivBack.setOnClickListener {
            dismiss()
        }

        binding.toolbar.ivShare.setOnClickListener {
            // With a null articleUrl the share button does nothing.
            if (articleUrl != null) {
                context.startActivity(createShareIntent(context, articleUrl))
            }
        }

        // Kept in a local so the prev/next click listeners can read the fully visible page from
        // it.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        with(binding.gallery) {
            this.layoutManager = layoutManager
            adapter = HeroGalleryAdapter(items, onVideoClick, webChromeClient, isFromMinuteLanding)
        }
        val snapHelper = PagerSnapHelper()
        // Makes each fling or smooth scroll settle on exactly one page.
        snapHelper.attachToRecyclerView(binding.gallery)
        // Runs only when the settled page changes; e.g. with 5 items, page 0 hides prev, page 4
        // hides next and page 2 shows both.
        val snapOnScrollListener = SnapOnScrollListener(snapHelper,
            scope, analyticsManager, galleryData, items, onPageChangedListener = { position ->
                // show or hide the navigation buttons for the snapped page
                when (position) {
                    0 -> {
                        // page first
                        binding.prevButton.visibility = View.GONE
                        binding.nextButton.visibility = View.VISIBLE
                    }
                    items.size - 1 -> {
                        // page last
                        binding.nextButton.visibility = View.GONE
                        binding.prevButton.visibility = View.VISIBLE
                    }
                    else -> {
                        // Besides middle pages, the else branch also receives NO_POSITION (-1)
                        // when no snap view is found; with two items that -1 hides next and shows
                        // prev.
                        if (items.size == 2) {
                            binding.nextButton.visibility = View.GONE
                            binding.prevButton.visibility = View.VISIBLE
                        } else {
                            binding.nextButton.visibility = View.VISIBLE
                            binding.prevButton.visibility = View.VISIBLE
                        }
                    }
                }
            })
        // A single-item gallery gets no listener, so it never logs page views and keeps the button
        // state set below.
        if (items.size > 1) {
            binding.gallery.addOnScrollListener(snapOnScrollListener)
        }
        // Smooth scroll, so the start page is snapped by the PagerSnapHelper like a swipe.
        moveToPage(currentPosition)
        with(binding) {
            prevButton.setOnClickListener {
                // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) while no page is
                // fully on screen, so the > 0 guard here and the >= 0 guard below ignore taps made
                // mid-scroll.
                var currentPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentPos > 0) {
                    currentPos -= 1
                    moveToPage(currentPos)
                }
            }
            nextButton.setOnClickListener {
                var currentPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentPos >= 0 && currentPos < items.size - 1) {
                    currentPos += 1
                    moveToPage(currentPos)
                }
            }
            // Starting state assumes page 0; for another start page the snap callback updates the
            // buttons once the initial smooth scroll goes idle.
            prevButton.visibility = View.GONE
            nextButton.visibility = when (items.size) {
                1 -> View.GONE
                else -> View.VISIBLE
            }
        }

    }

    private fun configDialogSize() {
        // Set full screen gallery
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setLayout(width, height)
    }

    /**
     * Uses a smooth scroll rather than a jump so that scroll-state changes fire and the snap
     * listener sees the new page.
     */
    @SuppressLint("SetTextI18n")
    private fun moveToPage(position: Int) {
        binding.gallery.smoothScrollToPosition(position)
    }

    /**
     * Watches scrolling, works out which page the snap helper has settled on, and reports it to
     * the page callback and to analytics.
     */
    class SnapOnScrollListener(
        private val snapHelper: SnapHelper,
        private val scope: CoroutineScope,
        private val analyticsManager: AnalyticsManager,
        private val galleryData: Media,
        private val items: List<Article.HeroMedia.GalleryItem>,
        private val onPageChangedListener: (Int) -> Unit,
    ) : RecyclerView.OnScrollListener() {
        /**
         * Last reported page; starting at NO_POSITION makes the first settled page always trigger
         * the callback.
         */
        private var snapPosition = RecyclerView.NO_POSITION

        /**
         * Finds the view the snap helper would align and maps it to its adapter position, giving
         * NO_POSITION when there is no layout manager or no snap view.
         */
        private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
            val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
            val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
            return layoutManager.getPosition(snapView)
        }

        /**
         * Compares against the cached page so the callback fires once per page change, not on
         * every idle state.
         */
        private fun notifyListenerIfNeed(view: RecyclerView) {
            val snapPosition = getSnapPosition(snapHelper, view)
            if (this.snapPosition != snapPosition) {
                this.snapPosition = snapPosition
                onPageChangedListener.invoke(snapPosition)
            }
        }

        /**
         * Analytics fires on every idle state with a valid page, so settling again on the same
         * page logs another view while the callback stays silent.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyListenerIfNeed(recyclerView)
                val position = snapPosition
                if (position == RecyclerView.NO_POSITION) return

                // The event combines gallery-level fields from galleryData with the settled item's
                // caption, image URL and index; the item id is its hashCode as a string and the
                // type is always "Photo", even for video pages.
                scope.launch {
                    analyticsManager.trackMediaEvent(
                        MediaViewEvent(
                            galleryData.id,
                            galleryData.title,
                            galleryData.publishDate,
                            galleryData.ciaKeywords,
                            items[position].hashCode().toString(),
                            items[position].caption,
                            galleryData.publishDate,
                            null,
                            items[position].caption,
                            "Photo",
                            null,
                            items[position].imageUrl,
                            position,
                            "Photo",
                            null,
                            null,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Binds one full-width page per gallery item; the item list and flags are fixed when the
     * adapter is created.
     */
    class HeroGalleryAdapter(
        private val items: List<Article.HeroMedia.GalleryItem>,
        private val onVideoClick: (String) -> Unit,
        private val customWebChromeClient: CustomWebChromeClient?,
        private val isFromMinuteLanding: Boolean
    ) : RecyclerView.Adapter<HeroGalleryAdapter.GalleryPageVH>() {

        /**
         * Each page inflates item_gallery_page, which the holder binds through ArticleHeroBinding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPageVH =
            GalleryPageVH(parent.inflateView(R.layout.item_gallery_page), isFromMinuteLanding, onVideoClick)

        override fun getItemCount() = items.size

        /**
         * Passes itemCount so each page can show its place in the whole gallery.
         */
        override fun onBindViewHolder(holder: GalleryPageVH, position: Int) =
            holder.bind(items[position], position, itemCount, customWebChromeClient)

        class GalleryPageVH(
            itemView: View,
            private val isFromMinuteLanding: Boolean,
            private val onVideoClick: (String) -> Unit,
        ) : RecyclerView.ViewHolder(itemView) {

            private val binding: ArticleHeroBinding = ArticleHeroBinding.bind(itemView)
            // Holds whether the image-source caption was visible right after bind; onZoomEnd shows
            // the caption again only when this is true.
            var shouldHideImgCaption = false

            @SuppressLint("SetTextI18n")
            fun bind(
                item: Article.HeroMedia.GalleryItem,
                index: Int,
                larger: Int,
                customWebChromeClient: CustomWebChromeClient?
            ): Unit = with(binding) {

                tvPage.visibility = View.VISIBLE
                // For index 2 in a 10-item gallery this reads "3 of 10".
                tvPage.text = "${index + 1} of $larger"

                tvCaption.setHtmlText(item.caption)
                // Pages opened from the minute landing hide the caption view.
                if (isFromMinuteLanding) {
                    tvCaption.visibility = View.GONE
                }
                tvImageSrcCaption.setHtmlTextOrHide(item.imageByLineSource)

                shouldHideImgCaption = tvImageSrcCaption.visibility == View.VISIBLE

                // Pages with an embed field show a WebView instead of the image and duration
                // badge.
                if (item.mediaVideoEmbedField != null) {
                    llWebview.visibility = View.VISIBLE
                    ivContent.visibility = View.GONE
                    tvDuration.visibility = View.GONE

                    // With a null client the WebView keeps whatever chrome client it already had.
                    customWebChromeClient?.let {
                        wvContent.webChromeClient = customWebChromeClient
                    }

                    val mediaVideoEmbedField: String = item.mediaVideoEmbedField
                    // Loading is posted to run after the current layout pass. The iframe URL
                    // pulled from the embed serves as the base URL, or R.string.base_url when none
                    // is found, and dark mode is applied after the load call.
                    itemView.post {
                        val baseUrl = mediaVideoEmbedField.extractIframeUrl() ?: itemView.context.getString(R.string.base_url)
                        wvContent.loadEmbedContent(
                            baseUrl = baseUrl,
                            htmlContent = mediaVideoEmbedField
                        )
                        wvContent.applyDarkMode()
                    }
                } else {
                    // Image pages show the image view; the badge set visible here is then narrowed
                    // by item.type below.
                    llWebview.visibility = View.GONE
                    ivContent.visibility = View.VISIBLE
                    tvDuration.visibility = View.VISIBLE

                    // Load image
                    val imageUrl = if (isFromMinuteLanding && item.mediaMinuteImage.hasNonBlankText()) item.mediaMinuteImage else item.imageUrl

                    // Both image views are loaded with the same URL.
                    ImageLoader.loadImage(
                        target = ivContent123,
                        url = imageUrl
                    )

                    ImageLoader.loadImage(
                        target = ivContent,
                        url = imageUrl
                    )

                    // Check and show Video Icon
                    tvDuration.visibility = if (item.type == 2) View.VISIBLE else View.GONE
                    // The badge is visible only for type 2, and a tap passes videoSourceUrl to
                    // onVideoClick only for type 2 when the URL is non-null.
                    tvDuration.text = item.videoDuration
                    tvDuration.setOnClickListener {
                        if (item.type == 2) {
                            item.videoSourceUrl?.let { onVideoClick(it) }
                        }
                    }

                    // While zooming, the source caption is hidden; when the zoom ends, its
                    // visibility is restored from shouldHideImgCaption.
                    ivContent.setZoomListener(object : OnZoomListener {
                        override fun onZoomed(scale: Float) {
                            tvImageSrcCaption.visibility = View.GONE
                        }

                        override fun onZoomEnd(scale: Float) {
                            if (!shouldHideImgCaption) {
                                tvImageSrcCaption.visibility = View.GONE
                            } else {
                                tvImageSrcCaption.visibility = View.VISIBLE
                            }
                        }
                    })
                }
            }
        }
    }
}
