/*
 * Shows related articles as numbered cards in an endless landing-page carousel, each card labelled
 * with its place in the list. The base carousel adapter supplies the items, the mapping from
 * carousel position to real index and the text size; this class builds and binds the rows. A
 * shared static bind routine fills both real rows and a throwaway placeholder built from the
 * longest texts, which the base class uses to size the carousel. Taps on a card or its options
 * button go to the listener given at construction.
 */
package com.galledex.ui.main.tab.menu.listen

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ContentItemBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.HorizontalVH

class NumberedCarouselAdapter(
    private val itemClickListener: LandingVH.OnLandingItemClickListener,
) :
    LandingInfinityCarouselAdapter<RelatedArticle, NumberedCarouselAdapter.ViewHolder>(
        RelatedArticle.DIFF_UTIL,
    ) {

    override fun itemLayoutId() = ViewHolder.LAYOUT_ID

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder.create(parent, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // The label is one more than the index from getRealPosition, so the first article shows
        // "1" even when the carousel repeats items at other adapter positions.
        holder.bind(getItem(position), getRealPosition(position) + 1, textSize)
    }

    // Binds a placeholder item built from the longest texts so the view takes its largest height.
    override fun setUpMaxHeightItem(
        maxHeightView: View,
        list: List<RelatedArticle>,
    ) {
        val binding = ContentItemBinding.bind(maxHeightView)
        // maxByOrNull gives null for an empty list and keeps the first of equally long strings, so
        // each placeholder field is null or the earliest longest value.
        val max = list.mapNotNull { it.title }.maxByOrNull { it.length }
        val maxSiteLabel = list.mapNotNull { it.siteLabel }.maxByOrNull { it.length }
        // Unlike the text fields, the thumbnail is the first non-empty one found, not the longest.
        val maxThumbnail = list.find { it.thumbnail.orEmpty().isNotEmpty() }?.thumbnail
        val maxTimeDistance = list.mapNotNull { it.timeDistance }.maxByOrNull { it.length }
        val duration = list.mapNotNull { it.duration }.maxByOrNull { it.length }
        val maxEmptyItem =
            RelatedArticle("", max, maxSiteLabel, null, null, null, null, thumbnail = maxThumbnail, timeDistance = maxTimeDistance, duration = duration, category = null, type = 0)
        // The placeholder goes through the same bindData as real rows, so its height reflects the
        // same layout and text scaling.
        ViewHolder.bindData(binding, maxEmptyItem, 0.toString(), textSize)
    }

    class ViewHolder(view: View, private val itemClickListener: LandingVH.OnLandingItemClickListener) : HorizontalVH(view) {

        private val binding = ContentItemBinding.bind(view)
        /**
         * Null until bind runs, and clicks are ignored while it is null.
         */
        private var article: RelatedArticle? = null

        /**
         * Listeners are set once per holder and read the article field when tapped, so a recycled
         * holder reports whichever article it was last bound to.
         */
        init {
            binding.ivOptions.setOnClickListener {
                // Passes the tapped options view as well, along with the flag true.
                article?.let { article -> itemClickListener.onItemOptionsClick(it, article, true) }
            }
            view.setOnClickListener {
                article?.let { article -> itemClickListener.onItemClick(article) }
            }
        }

        fun bind(relatedArticle: RelatedArticle, position: Int, size: TextSize?) {
            this.article = relatedArticle
            bindData(binding, relatedArticle, position.toString(), size)
        }

        companion object {
            const val LAYOUT_ID = R.layout.item_numbered

            fun bindData(binding: ContentItemBinding, relatedArticle: RelatedArticle, position: String, size: TextSize?) {
                // Text scaling is applied before any text is set, so the title and time info lay
                // out at the chosen size.
                TodayViewHolder.setTextScaleSizeFor(size, binding.tvTitle, binding.timeInfoView)
                binding.timeInfoView.showTimeInfo("", relatedArticle.duration, relatedArticle.durationIconResId)
                binding.tvPosition.text = position
                binding.ivContent.loadImage(relatedArticle.thumbnail)
                binding.tvTitle.setHtmlText(relatedArticle.title)
            }

            fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): ViewHolder {
                val view = parent.inflateView(LAYOUT_ID)
                return ViewHolder(view, itemClickListener)
            }
        }
    }
}
