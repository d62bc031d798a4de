/*
 * A list item with the episode title and an isFollowing flag for the follow button; any
 * EpisodeDetailsTitleItem counts as the same item, whatever its title or flag.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R

data class EpisodeDetailsTitleItem(
    val title: String?,
    var isFollowing: Boolean = false,
    override val backgroundColor: Int
) : VideoDetailsItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_episode_details_title

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayEpisodeDetailsTitleItem(this)
    }

    override fun sameAs(item: VideoDetailsItem): Boolean = item is EpisodeDetailsTitleItem
}
