/*
 * Landing row for one related article; the caller sets its background and divider, and displayIn
 * hands it to displayNormalRelatedArticle.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class NormalRelatedArticle(
    val relatedArticle: RelatedArticle,
    override val backgroundColor: Int,
    override val showDivider: Boolean
) : LandingItem(backgroundColor, showDivider) {
    override val type: Int
        get() = R.layout.item_related_article_normal

    override fun sameAs(item: LandingItem): Boolean {
        // Matching uses the article id: a row for id 5 matches another row for id 5, but not a row
        // for id 6, even though both are NormalRelatedArticle.
        return item is NormalRelatedArticle && relatedArticle.id == item.relatedArticle.id
    }

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayNormalRelatedArticle(this)
    }
}
