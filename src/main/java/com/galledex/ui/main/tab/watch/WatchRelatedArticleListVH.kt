/*
 * Binds a landing row that shows a label and a list of related articles. The constructor hands one
 * WatchRelatedArticleAdapter to both rvRelatedStory, a vertical list, and rvCarouselSecondary, a
 * two-column grid. displayWatchRelatedArticleList sets the white label and, on tablets, fills the
 * header views from the first article and keeps it for clicks. It then gives the adapter the text
 * size and the articles that remain. Row and options clicks reach the listener only once an
 * article has been stored.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ArticleBinding2
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchRelatedArticleList
import com.galledex.ui.main.tab.watch.adapter.WatchRelatedArticleAdapter
import app.util4.getThemeColor
import app.util4.inflateView
import app.util4.isTablet
import app.util4.loadImage
import app.util4.setHtmlText

class WatchRelatedArticleListVH(view: View, itemClickListener: OnLandingItemClickListener) : LandingVH(view) {
    private val binding = ArticleBinding2.bind(view)
    private val adapter = WatchRelatedArticleAdapter(itemClickListener)
    /**
     * Set only in the tablet branch of displayWatchRelatedArticleList; while it is null, row and
     * options clicks do nothing.
     */
    private var article: RelatedArticle? = null

    init {
        // Both RecyclerViews are nullable in the binding, so each is wired only if present, and
        // because they share one adapter they show the same list.
        binding.rvRelatedStory?.adapter = adapter
        binding.rvRelatedStory?.layoutManager = LinearLayoutManager(view.context)

        binding.rvCarouselSecondary?.adapter = adapter
        binding.rvCarouselSecondary?.layoutManager = GridLayoutManager(itemView.context, 2)

        itemView.setOnClickListener {
            article?.let {
                itemClickListener.onItemClick(it)
            }
        }

        // The third argument is false for articles here, while the playlist adapter passes true
        // for episodes.
        binding.ivOptions?.setOnClickListener { clickedView ->
            article?.let { itemClickListener.onItemOptionsClick(clickedView, it, false) }
        }
    }

    override fun displayWatchRelatedArticleList(list: WatchRelatedArticleList) {
        // The label text view is looked up by id inside the root of the included tvLabel layout.
        val tvLabel = binding.tvLabel.root.findViewById<TextView>(R.id.tv_name)
        tvLabel?.setHtmlText(list.label)


        tvLabel?.setTextColor(itemView.context.getThemeColor(R.color.white))
        // Defaults to the full list; only the tablet branch trims it.
        var articles = list.articles

        // On tablets the first article is shown as the header item and the rest go to the list
        if (isTablet(itemView.context)) {
            val article = list.articles.first()
            this.article = article

            binding.run {
                // Header views are scaled with the same textSize that is later handed to the
                // adapter, so header and items match.
                setTextScaleSizeFor(textSize, *listOfNotNull(tvCategory, tvTitle, timeInfoView).toTypedArray())

                tvCategory?.text = article.siteLabel
                tvTitle?.setHtmlText(article.title)
                ivImage?.loadImage(article.thumbnail)
                icPlay?.isVisible = article.shouldShowPlayIcon
                timeInfoView?.showTimeInfo(
                    article.timeDistance,
                    article.duration,
                    article.durationIconResId
                )
            }
            if (list.articles.isNotEmpty()) {
                // For example, five articles give a header from index 0, and the adapter gets
                // indices 1 to 4.
                articles = list.articles.subList(1, list.articles.size)
            }
        }

        // Text size is assigned before submitList so items bound from this submission use it.
        adapter.textSize = textSize
        adapter.submitList(articles)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_related_article_list

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return WatchRelatedArticleListVH(parent.inflateView(LAYOUT_ID), itemClickListener)
        }
    }
}
