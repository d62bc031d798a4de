/*
 * Shows one featured related article above a list of more articles, with the layout chosen by
 * device type. Each bind stores the featured article in a field that the click listeners set up in
 * init read when clicked, so rebinding never re-registers listeners. Tablets get a two-column grid
 * with the normal adapter, while other devices get an InfiniteCarouselView created once per holder
 * and reattached to flContent on each bind. Both adapters take the holder's textSize before any
 * list is submitted.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.DirectionCarouselCiaWidgetItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.adapter.WatchDirectionCarouselCiaWidgetAdapter
import com.galledex.ui.main.tab.watch.adapter.WatchDirectionCarouselCiaWidgetNormalAdapter
import app.util4.inflateView
import app.util4.isTablet
import app.util4.loadImage
import app.util4.setHtmlText
import app.util4.setTextOrHide
import app.ui.binding.ContentRecyclerBinding

class DirectionCarouselCiaWidgetVH(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = ContentRecyclerBinding.bind(view)
    /**
     * Created once and reused across binds, so its adapter and list are replaced rather than the
     * view itself.
     */
    private var carouselView: InfiniteCarouselView<RelatedArticle> = InfiniteCarouselView(itemView.context)
    private val adapter = WatchDirectionCarouselCiaWidgetAdapter(itemClickListener)
    private val adapterNormalWidget = WatchDirectionCarouselCiaWidgetNormalAdapter(itemClickListener)

    /**
     * Null until the first bind, and clicks before then do nothing.
     */
    private var article: RelatedArticle? = null

    init {
        carouselView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        run {
            binding.itemWatchContainer.contentLayout.setOnClickListener {
                // Reads the field at click time, so a recycled holder reports whichever article it
                // was bound to last.
                article?.let { article -> itemClickListener.onItemClick(article) }
            }

            binding.itemWatchContainer.ivOptions.setOnClickListener {
                article?.let { article -> itemClickListener.onItemOptionsClick(it, article, false) }
            }
        }
    }

    override fun displayDirectionCarouselCiaWidget(item: DirectionCarouselCiaWidgetItem) {
        article = item.article
        adapter.textSize = textSize
        adapterNormalWidget.textSize = textSize
        binding.apply {
            itemWatchContainer.apply {
                super.setTextScaleSizeFor(
                    textSize,
                    tvCategory,
                    tvTitle,
                    tvTime,
                    tvWatchDuration
                )

                article?.run {
                    ivImage.loadImage(thumbnail)
                    tvCategory.setHtmlText(category)
                    tvTitle.setHtmlText(title)
                    tvTime.setTextOrHide(timeDistance)
                    tvWatchDuration.setTextOrHide(duration)
                    // The icon follows the image view's visibility as it stands after loadImage,
                    // so the icon is hidden whenever the image is.
                    ivPlay.isVisible = shouldShowPlayIcon && ivImage.isVisible
                }
            }

            if (isTablet(itemView.context)) {
                // A new two-column GridLayoutManager is set on every bind.
                rvContent.layoutManager = GridLayoutManager(itemView.context, 2)
                rvContent.adapter = adapterNormalWidget
                adapterNormalWidget.submitList(item.articles)
            } else {
                adapter.textSize = textSize
                carouselView.setAdapter(adapter)
                // Clearing first detaches the reused carousel before it is added again, because
                // adding a view that already has a parent throws.
                flContent.removeAllViews()
                flContent.addView(carouselView)
                carouselView.submit(item.articles)
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_direction_carousel_cia_widget_container

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return DirectionCarouselCiaWidgetVH(view, itemClickListener)
        }
    }
}
