/*
 * Drives a looping, numbered carousel of related articles whose height comes from a measured
 * tallest item. setUpMaxHeightItem receives a spare view and the list and fills that view with a
 * synthetic article, while real rows go through onBindViewHolder. Both paths end in the shared
 * bindData, so the measured view and the rows lay out the same content in the same way. Each
 * holder forwards taps to the OnVideoDetailClick listener with the article it last bound.
 */
package com.galledex.ui.main.video_details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentItemBinding
import app.util4.load
import app.util4.inflateView
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.watch.HorizontalVH
import com.galledex.ui.main.video_details.VideoDetailsVH

class WatchDetailNumberedCarouselAdapter(
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : LandingInfinityCarouselAdapter<RelatedArticle, WatchDetailNumberedCarouselAdapter.NumberedCarouselVH>(RelatedArticle.DIFF_UTIL) {

    /**
     * This shares LAYOUT_ID with create, so the layout reported here and the one the holders
     * inflate cannot drift apart.
     */
    override fun itemLayoutId(): Int = NumberedCarouselVH.LAYOUT_ID

    override fun setUpMaxHeightItem(maxHeightView: View, list: List<RelatedArticle>) {
        val binding = ContentItemBinding.bind(maxHeightView)
        // With an empty list, all placeholder texts and the thumbnail are null.
        // Placeholder built from the longest texts so the measured view gets the tallest possible height
        val relatedArticle = RelatedArticle(
            id = "",
            title = list.mapNotNull { it.title }.maxByOrNull { it.length },
            siteLabel = list.mapNotNull { it.siteLabel }.maxByOrNull { it.length },
            thumbnail = list.firstOrNull { !it.thumbnail.isNullOrEmpty() }?.thumbnail,
            timeDistance = list.mapNotNull { it.timeDistance }.maxByOrNull { it.length },
            duration = list.mapNotNull { it.duration }.maxByOrNull { it.length },
            site = null, contentId = null, url = null, clickTracker = null, category = null, type = 0
        )

        // The rank slot is filled with the single character "0", because this placeholder has no
        // real rank.
        NumberedCarouselVH.bindData(
            binding = binding,
            relatedArticle = relatedArticle,
            position = "0"
        )
    }

    override fun onBindViewHolder(holder: NumberedCarouselVH, position: Int) {
        holder.bind(
            relatedArticle = getItem(position),
            position = getRealPosition(position) + 1
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NumberedCarouselVH.create(parent, itemClickListener)

    class NumberedCarouselVH(
        view: View,
        private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
    ) : HorizontalVH(view) {
        private val binding = ContentItemBinding.bind(view)
        private var article: RelatedArticle? = null

        init {
            // The options flag here is true, as in the story carousel, while the card adapter
            // passes false.
            binding.ivOptions.setOnClickListener { view -> article?.let { itemClickListener.onItemOptionsClick(view, it, true) } }
            view.setOnClickListener { article?.let { itemClickListener.onItemClick(item = it) } }
        }

        fun bind(relatedArticle: RelatedArticle, position: Int) {
            article = relatedArticle
            bindData(binding, relatedArticle, position.toString())
        }

        companion object {
            val LAYOUT_ID = R.layout.item_numbered

            /**
             * Both bind and setUpMaxHeightItem call this, so any view filled here also affects the
             * measured height. The title color is reset on every call.
             */
            fun bindData(binding: ContentItemBinding, relatedArticle: RelatedArticle, position: String) {
                binding.timeInfoView.showTimeInfo(relatedArticle.timeDistance, relatedArticle.duration, relatedArticle.durationIconResId)
                binding.tvPosition.text = position
                binding.ivContent.load(relatedArticle.thumbnail)
                binding.tvTitle.setHtmlText(relatedArticle.title)
                binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.context, R.color.watch_title_color))
            }

            fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): NumberedCarouselVH {
                val view = parent.inflateView(LAYOUT_ID)
                return NumberedCarouselVH(view, itemClickListener)
            }
        }
    }
}
