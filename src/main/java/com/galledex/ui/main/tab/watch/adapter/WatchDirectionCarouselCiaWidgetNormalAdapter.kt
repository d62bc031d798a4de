/*
 * Shows RelatedArticle cards in a TodayListAdapter rather than the infinite carousel, with the
 * same layout and click wiring as the carousel variant. It adds text scaling: onBindViewHolder
 * passes the adapter's textSize into bind, which forwards it to bindData. There is no max-height
 * measuring step, and itemLayoutId is a plain public function here rather than an override.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ContentCardBinding
import app.util4.inflateView
import app.util4.load
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.HorizontalVH

class WatchDirectionCarouselCiaWidgetNormalAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) : TodayListAdapter<RelatedArticle, WatchDirectionCarouselCiaWidgetNormalAdapter.DirectionCarouselCiaWidgetVHStory>(RelatedArticle.DIFF_UTIL) {
    fun itemLayoutId(): Int = DirectionCarouselCiaWidgetVHStory.LAYOUT_ID

    /**
     * Click handlers are set once in init and read the article field when tapped, so they always
     * report the item last bound. Before any bind, taps are ignored.
     */
    class DirectionCarouselCiaWidgetVHStory(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : HorizontalVH(view) {
        private val binding = ContentCardBinding.bind(view)
        private var article: RelatedArticle? = null

        init {
            binding.ivOptions.setOnClickListener { v ->
                this.article?.let { itemClickListener.onItemOptionsClick(v, it, false) }
            }
            view.setOnClickListener {
                this.article?.let { itemClickListener.onItemClick(it) }
            }
        }

        /**
         * Storing the article before filling the views keeps the item a click reports in step with
         * the content shown.
         */
        fun bind(article: RelatedArticle, size: TextSize?) {
            this.article = article
            article.run { bindData(binding, thumbnail, category, title, timeDistance, duration,
                    shouldShowPlayIcon, size) }
        }

        companion object {
            val LAYOUT_ID = R.layout.item_watch_direction_carousel

            fun bindData(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                shouldShowPlayIcon: Boolean,
                size: TextSize?,
            ) {
                binding.run {
                    // Scaling is set up before the text and time info are filled in. A null size
                    // is passed straight through to setTextScaleSizeFor.
                    TodayViewHolder.setTextScaleSizeFor(size, tvTitle, tvCategory, timeInfoView)
                    ivImage.load(imageUrl)
                    tvCategory.text = category
                    tvTitle.setHtmlText(title)
                    timeInfoView.showTimeInfo(timeDistance, duration, R.drawable.ic_watch)
                    // isVisible is assigned on every bind, so a recycled holder never keeps a play
                    // icon from an earlier article.
                    icPlay.isVisible = shouldShowPlayIcon
                }
            }

            fun create(
                parent: ViewGroup,
                itemClickListener: LandingVH.OnLandingItemClickListener,
            ): DirectionCarouselCiaWidgetVHStory {
                val view = parent.inflateView(LAYOUT_ID)
                return DirectionCarouselCiaWidgetVHStory(view, itemClickListener)
            }
        }
    }

    /**
     * The current textSize is read on each bind rather than being stored in the holder.
     */
    override fun onBindViewHolder(holder: DirectionCarouselCiaWidgetVHStory, position: Int) {
        holder.bind(getItem(position), textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectionCarouselCiaWidgetVHStory =
            DirectionCarouselCiaWidgetVHStory.create(parent, itemClickListener)
}
