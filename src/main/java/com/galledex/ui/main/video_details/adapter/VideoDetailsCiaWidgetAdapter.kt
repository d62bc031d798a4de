/*
 * Shows related articles as horizontal cards on the video details screen, using TodayListAdapter
 * for diffing and the inherited textSize. Holders come from the nested create factory, and each
 * bind stores the article and fills the card. Taps on the card or its options icon forward the
 * stored article to the shared OnVideoDetailClick listener. Unlike the two carousel adapters, this
 * options call passes false, and no rank is shown.
 */
package com.galledex.ui.main.video_details.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ContentCardBinding2
import app.util4.load
import app.util4.inflateView
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.main.tab.watch.HorizontalVH
import com.galledex.ui.main.video_details.VideoDetailsVH

class VideoDetailsCiaWidgetAdapter(
    private val itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : TodayListAdapter<RelatedArticle, VideoDetailsCiaWidgetAdapter.VideoDetailsCiaWidgetVH>(RelatedArticle.DIFF_UTIL) {

    override fun onBindViewHolder(holder: VideoDetailsCiaWidgetVH, position: Int) {
        holder.bind(relatedArticle = getItem(position), textSize = textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoDetailsCiaWidgetVH.create(parent, itemClickListener)

    class VideoDetailsCiaWidgetVH(
        view: View,
        itemClickListener: VideoDetailsVH.OnVideoDetailClick
    ) : HorizontalVH(view) {

        private val binding = ContentCardBinding2.bind(view)
        private var article: RelatedArticle? = null

        // The handlers are set once at construction and read article only when tapped, so they
        // follow rebinds and do nothing while it is still null.
        init {
            itemView.setOnClickListener { article?.let { itemClickListener.onItemClick(item = it) } }
            binding.ivOptions.setOnClickListener { view -> article?.let { itemClickListener.onItemOptionsClick(view, item = it, false) } }
        }

        fun bind(relatedArticle: RelatedArticle, textSize: TextSize?) {
            article = relatedArticle
            // Scaling covers the title, category and time info view, while the thumbnail is left
            // at its layout size.
            super.setTextScaleSizeFor(textSize, binding.tvTitle, binding.tvCategory, binding.timeInfoView)

            binding.ivContent.load(relatedArticle.thumbnail)
            binding.tvCategory.text = relatedArticle.category
            binding.tvTitle.setHtmlText(relatedArticle.title)
            // This uses the article's own duration icon resource rather than the extra story
            // fields the story carousel passes.
            binding.timeInfoView.showTimeInfo(relatedArticle.timeDistance, relatedArticle.duration, relatedArticle.durationIconResId)
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick) = VideoDetailsCiaWidgetVH(parent.inflateView(R.layout.item_watch_direction_carousel), itemClickListener)
        }
    }
}
