/*
 * A list item holding the about text and a mutable isExpand flag that the view holder flips; any
 * EpisodeDetailsAboutItem counts as the same item, whatever its text.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R

data class EpisodeDetailsAboutItem(
    val about: String?,
    var isExpand: Boolean = false,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_episode_details_about

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayEpisodeDetailsAboutItem(this)
    }

    override fun sameAs(item: VideoDetailsItem): Boolean = item is EpisodeDetailsAboutItem
}
