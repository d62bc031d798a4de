/*
 * Wraps an optional label and a list of related articles as a landing item drawn by
 * displayWatchRelatedArticleList, always passing true as the divider flag.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class WatchRelatedArticleList(
	val label: String?,
	val articles: List<RelatedArticle>,
	override val backgroundColor: Int
) : LandingItem(backgroundColor, true) {
	override val type = R.layout.item_watch_related_article_list
	override fun displayIn(viewHolder: LandingVH) = with(viewHolder) { displayWatchRelatedArticleList(this@WatchRelatedArticleList) }
	/**
	 * Matches any other instance, whatever its label or articles.
	 */
	override fun sameAs(item: LandingItem) = item is WatchRelatedArticleList
}
