/*
 * Shows related articles in a carousel, with each article wrapped together with an optional title
 * color, a text size and a flag for showing its duration. The adapter inflates RelatedArticleVH
 * rows and binds each one with the wrapper at that position and the adapter's own textSize. The
 * holder sets its click listeners once, in init. Those listeners read the article from a field
 * that every bind updates. Diffing takes identity and content from RelatedArticle.DIFF_UTIL and
 * then also compares the wrapper's extra fields.
 */
package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.VideoItemBinding10
import app.util4.loadThumbnail
import app.util4.setHtmlText
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.custom_view.TimeInfoView
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH

class RelatedArticleAdapter(
    private val onItemClickListener: LandingVH.OnLandingItemClickListener
): InfinityCarouselAdapter<RelatedArticleAdapter.RelatedArticleWithTextColor, RelatedArticleAdapter.RelatedArticleVH>(
    RelatedArticleAdapter.RelatedArticleWithTextColor.DIFF_UTIL
) {
    override fun onBindViewHolder(holder: RelatedArticleVH, position: Int) {
        // The text scale comes from the adapter's textSize, not from the wrapper's textSize field,
        // which only takes part in diffing.
        holder.bind(getItem(position), textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedArticleVH {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return RelatedArticleVH(
            LayoutInflater.from(parent.context)
                .inflate(RelatedArticleVH.LAYOUT_ID, parent, false),
            onItemClickListener
        )
    }

    class RelatedArticleVH(
        view: View,
        private val onItemClickListener: LandingVH.OnLandingItemClickListener
    ) : TodayViewHolder(view) {
        /**
         * The field stays null until the first bind, and the click handlers skip a null article,
         * so a click before binding does nothing.
         */
        private var article: RelatedArticle? = null
        private val binding = VideoItemBinding10.bind(view)
        /**
         * This is read at construction, before any bind can recolor the title, so it holds the
         * layout's original color state list.
         */
        private val defaultTitleColors = binding.tvTitle.textColors

        init {
            // The listeners are set once rather than on each bind. They read the article field
            // when clicked, so they always report the most recently bound article.
            itemView.setOnClickListener { article?.let { onItemClickListener.onItemClick(it) } }
            binding.ivOptions.setOnClickListener { view ->
                article?.let { onItemClickListener.onItemOptionsClick(view, it, false) }
            }
        }

        fun bind(articleWithTextColor: RelatedArticleWithTextColor, size: TextSize?) = with(binding) {
            val relatedArticle = articleWithTextColor.relatedArticle
            article = relatedArticle
            setTextScaleSizeFor(size, tvTitle, tvCategory, timeInfoView)
            tvTitle.setHtmlText(relatedArticle.title)
            // A null color restores the title's default color from the layout.
            val textColor = articleWithTextColor.textColor
            if (textColor != null) tvTitle.setTextColor(textColor) else tvTitle.setTextColor(defaultTitleColors)
            // siteLabel is set as plain text, while the title goes through setHtmlText.
            tvCategory.text = relatedArticle.siteLabel
            ivImage.loadThumbnail(relatedArticle.thumbnail)

            // The play icon follows the article's own flag and does not depend on whether a
            // thumbnail loaded.
            ivPlay.isVisible = relatedArticle.shouldShowPlayIcon
            // When shouldShowDuration is false, an empty string replaces the duration. For
            // example, a duration of "3:20" is passed as "". The duration icon id is passed either
            // way.
            timeInfoView.showTimeInfo(
                relatedArticle.timeDistance,
                if (articleWithTextColor.shouldShowDuration) relatedArticle.duration else "",
                relatedArticle.durationIconResId
            )
        }

        /**
         * Only the thumbnail view is returned for release.
         */
        override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)

        companion object {
            val LAYOUT_ID = R.layout.item_related_article
        }
    }

    /**
     * As a data class, its equals covers all four fields. textColor is a packed ARGB value when
     * present.
     */
    data class RelatedArticleWithTextColor(
        val relatedArticle: RelatedArticle,
        @ColorInt val textColor: Int? = null,
        val textSize: TextSize?,
        val shouldShowDuration: Boolean
    ) {
        companion object {
            val DIFF_UTIL = object : DiffUtil.ItemCallback<RelatedArticleWithTextColor>() {
                // Identity comes only from the wrapped article. A change to the color, size or
                // duration flag on the same article therefore counts as a content change of the
                // same item, not as a removal and insertion.
                override fun areItemsTheSame(
                    oldItem: RelatedArticleWithTextColor, newItem: RelatedArticleWithTextColor
                ): Boolean = RelatedArticle.DIFF_UTIL.areItemsTheSame(
                    oldItem.relatedArticle, newItem.relatedArticle
                )

                // textColor and shouldShowDuration are compared here, so a change in only
                // those fields rebinds the row.
                override fun areContentsTheSame(
                    oldItem: RelatedArticleWithTextColor, newItem: RelatedArticleWithTextColor
                ): Boolean = RelatedArticle.DIFF_UTIL.areContentsTheSame(
                    oldItem.relatedArticle, newItem.relatedArticle
                ) && oldItem.textSize == newItem.textSize &&
                    oldItem.textColor == newItem.textColor &&
                    oldItem.shouldShowDuration == newItem.shouldShowDuration
            }
        }
    }
}
