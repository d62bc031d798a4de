/*
 * Carousel adapter that shows related articles as thumbnail cards and reports taps to the landing
 * click listener. The base carousel calls setUpMaxHeightItem to fill a measuring view with the
 * longest time, title and duration texts in the list, so the card height fits the largest content.
 * That path and the per-row bind both go through bindData, so both are formatted the same way.
 */
package com.galledex.ui.main.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import app.ui.binding.ThumbnailItemBinding
import app.util4.ImageLoader
import app.util4.inflateView
import app.util4.longestString

class FeatureListingCiaWidgetAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener?,
) : LandingInfinityCarouselAdapter<RelatedArticle, FeatureListingCiaWidgetAdapter.ViewHolder>(RelatedArticle.DIFF_UTIL) {

    override fun itemLayoutId(): Int = R.layout.item_feature_listing_cia_widget

    /**
     * The longest values can come from different articles, for example the title from item 2 and
     * the duration from item 5. No thumbnail is loaded for measuring, and the duration icon is
     * fixed to ic_watch.
     */
    override fun setUpMaxHeightItem(maxHeightView: View, list: List<RelatedArticle>) {
        with(ThumbnailItemBinding.bind(maxHeightView)) {
            ViewHolder.bindData(
                this,
                list.mapNotNull { it.timeDistance }.longestString(),
                list.mapNotNull { it.title }.longestString(),
                list.mapNotNull { it.duration }.longestString(),
                null,
                R.drawable.ic_watch,
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        parent.inflateView(R.layout.item_feature_listing_cia_widget),
        itemClickListener
    )

    class ViewHolder(
        itemView: View,
        private val itemClickListener: LandingVH.OnLandingItemClickListener?,
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding: ThumbnailItemBinding = ThumbnailItemBinding.bind(itemView)
        private var article: RelatedArticle? = null

        // Listeners are set once per holder and read article at tap time. A recycled holder
        // therefore reports its most recently bound item, and taps before the first bind do
        // nothing.
        init {
            binding.run {
                ivOptions.setOnClickListener { v ->
                    article?.let { article ->
                        itemClickListener?.onItemOptionsClick(v, article, true)
                    }
                }
                root.setOnClickListener {
                    article?.let {
                        itemClickListener?.onItemClick(it)
                    }
                }
            }
        }

        fun bind(article: RelatedArticle) {
            with(binding) {
                this@ViewHolder.article = article
                bindData(
                    this,
                    article.timeDistance,
                    article.title,
                    article.duration,
                    article.thumbnail,
                    article.durationIconResId,
                )
            }
        }

        companion object {
            const val LAYOUT_ID = R.layout.item_feature_listing_cia_widget

            /**
             * Static so the measuring path can fill a binding that has no holder. Null text values
             * are passed straight through to the views.
             */
            fun bindData(
                binding: ThumbnailItemBinding,
                timeDistance: String?,
                title: String?,
                duration: String?,
                thumbnail: String?,
                durationIconResId: Int?,
            ) {
                binding.run {
                    timeInfoView.showTimeInfo(
                        time = timeDistance,
                        duration = duration,
                        durationDrawable = durationIconResId,
                    )
                    tvTitle.text = title
                    ImageLoader.load(ivThumbnail, thumbnail)
                }
            }
        }
    }
}
