/*
 * Binds a primary top-story item into the content-detail layout, showing the article's image,
 * category, title and time, and listing its related articles in a nested RecyclerView. The click
 * listeners are wired once in init and read the article field, which each bind overwrites, so taps
 * always report the story currently shown. One related-article adapter lives as long as the holder
 * and receives a new list on every bind. Tablets lay related articles in a two-column grid, while
 * other devices use a single non-wrapping flexbox row.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.video_details.adapter.VideoDetailsCiaWidgetAdapter
import app.ui.binding.ContentDetailBinding
import app.util4.ImageLoader
import app.util4.inflateView
import app.util4.isTablet
import app.util4.setHtmlText

class VideoDetailsPrimaryTopStoryVH(
    view: View,
    itemClickListener: OnVideoDetailClick
) : VideoDetailsVH(view) {

    /**
     * Null until the first bind, so clicks that arrive before then do nothing.
     */
    private var article: RelatedArticle? = null

    private val binding: ContentDetailBinding = ContentDetailBinding.bind(view)

    /**
     * Created once per holder and reused across binds; it gets the same click listener, so
     * related-article taps reach the same callback.
     */
    private val adapter = VideoDetailsCiaWidgetAdapter(itemClickListener)

    init {
        binding.ivImageContainer.setOnClickListener {
            article?.let {
                itemClickListener.onItemClick(it)
            }
        }
        // Passes the tapped view along with the article, always with isAsc = true.
        binding.ivOptions.setOnClickListener { clickedView ->
            article?.let {
                itemClickListener.onItemOptionsClick(clickedView, it, isAsc = true)
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_video_details_primary_top_story
        fun create(parent: ViewGroup, itemClickListener: OnVideoDetailClick) =
            VideoDetailsPrimaryTopStoryVH(parent.inflateView(LAYOUT_ID), itemClickListener)
    }

    override fun displayPrimaryTopStories(item: VideoDetailsPrimaryTopStories) {
        article = item.article
        val articleList = item.articleList
        with(binding) {
            // Text scaling is applied before the views are filled.
            super.setTextScaleSizeFor(textSize, tvCategory, tvTitle, timeInfoView)
            ImageLoader.loadImage(
                ivImage,
                item.article.thumbnail
            )

            tvCategory.setText(item.article.category)
            tvTitle.setHtmlText(item.article.title)
            timeInfoView.showTimeInfo(
                item.article.timeDistance,
                item.article.duration,
                R.drawable.ic_watch
            )

            // Related Article
            if (articleList.isNotEmpty()) {
                if (isTablet(itemView.context)) {
                    // The layout manager is replaced on every bind that has related articles,
                    // whatever the previous bind set.
                    rvContent.layoutManager = GridLayoutManager(itemView.context, 2)
                } else {
                    val layoutManager = FlexboxLayoutManager(itemView.context)
                    layoutManager.flexDirection = FlexDirection.ROW
                    // With NOWRAP, all related articles stay in one row instead of wrapping onto
                    // new lines.
                    layoutManager.flexWrap = FlexWrap.NOWRAP
                    rvContent.layoutManager = layoutManager
                    rvContent.setHasFixedSize(false)
                }
                rvContent.adapter = adapter
                // The holder's text size is handed to the adapter before the list is submitted.
                adapter.textSize = textSize
                adapter.submitList(articleList)
            } else {
                // A recycled holder drops the related articles of the story it showed before.
                adapter.submitList(articleList)
            }
        }
    }

    /**
     * Only the main story image is offered for release.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)
}
