/*
 * Landing-list item that holds a section's stories and background colour, and binds itself through
 * displayPrimaryFeaturedStorySectionThumbnails.
 */
package com.galledex.ui.main.tab

import com.galledex.content.model.Story

data class PrimaryFeaturedStorySectionThumbnails(
    val stories: List<Story>,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    override val type: Int = PrimaryFeaturedStorySectionThumbnailsVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayPrimaryFeaturedStorySectionThumbnails(this)
    }

    /**
     * Two items match when their first stories share an id; both lists must hold at least one
     * story.
     */
    override fun sameAs(item: LandingItem): Boolean =
        item is PrimaryFeaturedStorySectionThumbnails &&
                this.stories[0].id == item.stories[0].id
}
