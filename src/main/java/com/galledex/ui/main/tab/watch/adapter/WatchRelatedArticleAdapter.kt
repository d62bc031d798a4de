/*
 * Lists RelatedArticle items as rows with a category label, title, thumbnail, optional play icon
 * and time info, scaled to the adapter's textSize. Each holder keeps the article it last bound.
 * Its handlers are set once at construction and pass that article to the
 * OnLandingItemClickListener when the row or its options view is tapped.
 */
package com.galledex.ui.main.tab.watch.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.RelatedArticleItemBinding
import app.util4.inflateView
import app.util4.loadImage
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener

class WatchRelatedArticleAdapter(
    private val itemClickListener: OnLandingItemClickListener
) : TodayListAdapter<RelatedArticle, WatchRelatedArticleAdapter.WatchRelatedArticleVH>(RelatedArticle.DIFF_UTIL) {

    override fun onBindViewHolder(holder: WatchRelatedArticleVH, position: Int) {
        holder.bind(
            relatedArticle = getItem(position),
            textSize = textSize
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchRelatedArticleVH =
        WatchRelatedArticleVH.create(parent, itemClickListener)

    class WatchRelatedArticleVH(
        view: View,
        private val itemClickListener: OnLandingItemClickListener
    ) : TodayViewHolder(view) {

        private var article: RelatedArticle? = null
        private val binding = RelatedArticleItemBinding.bind(view)

        fun bind(
            relatedArticle: RelatedArticle,
            textSize: TextSize?
        ) {
            // Stored before binding so later taps refer to this article after the holder is
            // reused.
            this.article = relatedArticle
            super.setTextScaleSizeFor(
                textSize,
                binding.category,
                binding.tvTitle,
                binding.timeInfoView
            )
            binding.apply {
                // The category view shows siteLabel, not the article's category field.
                category.text = relatedArticle.siteLabel
                tvTitle.setHtmlText(
                    relatedArticle.title
                )
                ivImage.loadImage(relatedArticle.thumbnail)
                // GONE removes the icon from the layout when the article has no play icon.
                binding.icPlay.visibility = if (relatedArticle.shouldShowPlayIcon) View.VISIBLE else View.GONE
                // Unlike the carousels, the duration icon comes from the article rather than the
                // fixed ic_watch drawable.
                timeInfoView.showTimeInfo(
                    relatedArticle.timeDistance,
                    relatedArticle.duration,
                    relatedArticle.durationIconResId
                )
            }
        }

        init {
            binding.options.setOnClickListener {
                // it is the tapped options view. A holder not yet bound has a null article and
                // ignores the tap.
                article?.let { item ->
                    itemClickListener.onItemOptionsClick(it, item, justClose = true)
                }
            }
            view.setOnClickListener {
                article?.let(itemClickListener::onItemClick)
            }
        }

        companion object {
            /**
             * The parameter is named onItemClickListener here but becomes the holder's
             * itemClickListener.
             */
            fun create(
                parent: ViewGroup,
                onItemClickListener: OnLandingItemClickListener
            ): WatchRelatedArticleVH = WatchRelatedArticleVH(
                parent.inflateView(R.layout.item_watch_related_article),
                onItemClickListener
            )
        }
    }
}
