/*
 * Shows a carousel of RelatedArticle cards in the same infinite-carousel setup and item layout as
 * the Story carousel. The holder keeps the bound article for its click handlers. The companion's
 * bindData fills the card from plain values, so setUpMaxHeightItem can reuse it on a measuring
 * view. Unlike the Story version, it applies no text scaling and shows or hides a play icon for
 * each article.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ContentCardBinding
import app.util4.inflateView
import app.util4.load
import app.util4.longestString
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.HorizontalVH

class WatchDirectionCarouselCiaWidgetAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) : LandingInfinityCarouselAdapter<RelatedArticle, WatchDirectionCarouselCiaWidgetAdapter.DirectionCarouselCiaWidgetVHStory>(RelatedArticle.DIFF_UTIL) {
    override fun itemLayoutId(): Int = DirectionCarouselCiaWidgetVHStory.LAYOUT_ID

    /**
     * Keeps its own nullable article field because HorizontalVH receives only the view. The
     * listener passed here is captured by the click lambdas and not stored as a field.
     */
    class DirectionCarouselCiaWidgetVHStory(
        view: View,
        itemClickListener: LandingVH.OnLandingItemClickListener,
    ) : HorizontalVH(view) {
        private val binding = ContentCardBinding.bind(view)
        private var article: RelatedArticle? = null

        init {
            // Both handlers look up article at click time, so taps before the first bind do
            // nothing. Options clicks pass false as the third argument.
            binding.ivOptions.setOnClickListener { v ->
                this.article?.let { itemClickListener.onItemOptionsClick(v, it, false) }
            }
            view.setOnClickListener {
                this.article?.let { itemClickListener.onItemClick(it) }
            }
        }

        fun bind(article: RelatedArticle) {
            this.article = article
            // shouldShowPlayIcon comes from the article, so every bind sets the icon's visibility
            // and a recycled holder never keeps the previous item's icon state.
            article.run { bindData(binding, thumbnail, category, title, timeDistance, duration, shouldShowPlayIcon) }
        }

        companion object {
            val LAYOUT_ID = R.layout.item_watch_direction_carousel

            /**
             * Only the time distance, duration and watch icon reach showTimeInfo here, with no
             * author or story type.
             */
            fun bindData(
                binding: ContentCardBinding,
                imageUrl: String?,
                category: String?,
                title: String?,
                timeDistance: String?,
                duration: String?,
                shouldShowPlayIcon: Boolean,
            ) {
                binding.run {
                    ivImage.load(imageUrl)
                    tvCategory.text = category
                    tvTitle.setHtmlText(title)
                    timeInfoView.showTimeInfo(timeDistance, duration, R.drawable.ic_watch)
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

    override fun setUpMaxHeightItem(maxHeightView: View, list: List<RelatedArticle>) {
        val binding = ContentCardBinding.bind(maxHeightView)

        // There is no author value to measure, so only four text fields are chosen. Each is picked
        // independently from the non-null values of that field across the list.
        val maxWidthCategory = list.mapNotNull { it.category }.longestString()
        val maxWidthTitle = list.mapNotNull { it.title }.longestString()
        val maxWidthTimeDistance = list.mapNotNull { it.timeDistance }.longestString()
        val maxWidthDuration = list.mapNotNull { it.duration }.longestString()

        DirectionCarouselCiaWidgetVHStory.bindData(
            binding,
            // To make sure that the image space is also being occupied
            imageUrl = null,
            category = maxWidthCategory,
            title = maxWidthTitle,
            timeDistance = maxWidthTimeDistance,
            duration = maxWidthDuration,
            shouldShowPlayIcon = false,
        )
    }

    override fun onBindViewHolder(holder: DirectionCarouselCiaWidgetVHStory, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectionCarouselCiaWidgetVHStory =
            DirectionCarouselCiaWidgetVHStory.create(parent, itemClickListener)
}
