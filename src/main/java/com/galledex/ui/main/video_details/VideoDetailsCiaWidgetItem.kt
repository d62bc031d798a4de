/*
 * A list entry carrying related articles for the CIA widget row. It also passes true as the second
 * argument to VideoDetailsItem.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class VideoDetailsCiaWidgetItem(
    val articles: List<RelatedArticle>,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor, true) {

    override val type = R.layout.item_video_details_cia_widgets

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayVideoCiaWidget(this)
    }

    /**
     * Every CIA widget entry matches any other, whatever its articles.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean = item is VideoDetailsCiaWidgetItem
}
