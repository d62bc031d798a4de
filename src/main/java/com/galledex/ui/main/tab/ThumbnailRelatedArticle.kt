/*
 * Wraps a related article as a landing list item that renders through the view holder's
 * thumbnail-article method and counts as the same item when the article ids match.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class ThumbnailRelatedArticle(val relatedArticle: RelatedArticle, override val backgroundColor: Int, override val showDivider: Boolean) : LandingItem(backgroundColor, showDivider) {
    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayThumbnailRelatedArticle(this)
    }

    override val type: Int = R.layout.item_related_article_thumbnail
    override fun sameAs(item: LandingItem): Boolean {
        return (item is ThumbnailRelatedArticle) && (relatedArticle.id == item.relatedArticle.id)
    }
}
