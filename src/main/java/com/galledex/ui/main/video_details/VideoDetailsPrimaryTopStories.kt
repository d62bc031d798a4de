/*
 * Video-details list item for a primary top story: it carries the article, background color and
 * related articles, and draws itself through the holder's displayPrimaryTopStories.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle

data class VideoDetailsPrimaryTopStories(
    val article: RelatedArticle,
    override val backgroundColor: Int,
    var articleList: List<RelatedArticle> = emptyList()
) : VideoDetailsItem(backgroundColor) {
    override val type = R.layout.item_video_details_primary_top_story

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayPrimaryTopStories(this)
    }

    /**
     * Identity follows the article id alone, so changes in the related articles do not make it a
     * different item.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean =
        item is VideoDetailsPrimaryTopStories && article.id == item.article.id
}
