/*
 * Landing-list entry for a single related article shown in the top widget layout, bound through
 * the view holder's dedicated method.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class WatchPrimaryFeaturedCiaWidget(
        val article: RelatedArticle,
        override val backgroundColor: Int,
) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_watch_featured_top_cia_widget

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayWatchPrimaryFeaturedCiaWidget(this)
    }

    /**
     * Two widgets are the same item when their article ids match, even if their other fields
     * differ.
     */
    override fun sameAs(item: LandingItem) =
            item is WatchPrimaryFeaturedCiaWidget && article.id == item.article.id
}
