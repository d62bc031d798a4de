/*
 * Describes the title, publish-date and hero-media description row of the video details list,
 * carrying the background colour to the base item.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Article

data class VideoDetailsDescriptionItem(
    val title: String?,
    val category: String?,
    val heroMedia: Article.HeroMedia,
    val stringPublishDate: String?,
    override val backgroundColor: Int,
) : VideoDetailsItem(backgroundColor) {
    override val type: Int = R.layout.item_video_details_description

    /**
     * Double dispatch: the item picks the holder method that binds it.
     */
    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayVideoDetailsDescriptionItem(this)
    }

    /**
     * Matches any description item whatever its fields, so only one such row is expected.
     */
    override fun sameAs(item: VideoDetailsItem): Boolean = item is VideoDetailsDescriptionItem
}
