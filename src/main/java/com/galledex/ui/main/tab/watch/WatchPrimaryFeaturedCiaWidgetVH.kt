/*
 * Binds one featured watch article onto a story-card row of the landing list. create inflates the
 * layout and wraps it in a new holder. The init block installs the row and options click handlers
 * once. Both handlers read the article field, and displayWatchPrimaryFeaturedCiaWidget replaces
 * that field on every bind. A recycled holder therefore reports the article it last showed, and a
 * tap before any bind does nothing.
 */
package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchPrimaryFeaturedCiaWidget
import app.ui.binding.StoryItemBinding
import app.util4.loadImage
import app.util4.setHtmlText
import app.util4.setTextOrHide

class WatchPrimaryFeaturedCiaWidgetVH(
    view: View,
    itemClickListener: OnLandingItemClickListener,
) : LandingVH(view) {

    private val binding = StoryItemBinding.bind(view)
    /**
     * Last bound article; while it is null, both click handlers skip the listener call.
     */
    private var article: RelatedArticle? = null

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_featured_top_cia_widget

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view =
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return WatchPrimaryFeaturedCiaWidgetVH(view, itemClickListener)
        }
    }

    init {
        itemView.setOnClickListener {
            article?.let { safeArticle -> itemClickListener.onItemClick(safeArticle) }
        }
        binding.ivOptions.setOnClickListener {
            // Here `it` is the tapped options view from setOnClickListener, not the article; the
            // false flag is passed to the listener unchanged.
            article?.let { safeArticle -> itemClickListener.onItemOptionsClick(it, safeArticle, false) }
        }
    }

    override fun displayWatchPrimaryFeaturedCiaWidget(item: WatchPrimaryFeaturedCiaWidget) {
        // Stored before the views are filled, so a later tap refers to the article now on screen.
        article = item.article
        binding.apply {
            setTextScaleSizeFor(textSize, tvCategory, tvTitle, tvDescription, tvTime, tvWatchDuration)

            ivImage.loadImage(item.article.thumbnail)

            tvCategory.setHtmlText(item.article.category)
            tvTitle.setHtmlText(item.article.title)
            tvTime.setTextOrHide(item.article.timeDistance)
            tvWatchDuration.setTextOrHide(item.article.duration)
            // The icon is shown only when the article asks for it and the image view is visible at
            // this point; for example, shouldShowPlayIcon true with ivImage GONE gives GONE.
            ivPlay.visibility = if (item.article.shouldShowPlayIcon && ivImage.isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the thumbnail view is listed; the icon and text views are not included.
     */
    override fun imageViewsToRelease(): List<ImageView> {
        return listOf(binding.ivImage)
    }
}
