/*
 * Declares a landing-list entry for a hero video story, plus optional schedule programmes, a
 * programme file and an autoplay flag. Binding goes through the holder's displayHeroVideo.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Program
import com.galledex.content.model.Story

data class HeroVideoPlayerItem(
    val story: Story,
    var landingScheduleFirstItem: Program? = null,
    var landingScheduleSecondItem: Program? = null,
    var programFile: String? = null,
    override val backgroundColor: Int,
    var isVideoAutoPlay:Boolean = false
) : LandingItem(backgroundColor = backgroundColor, showDivider = true) {

    override val type: Int = R.layout.item_watch_hero_video

    override fun sameAs(item: LandingItem): Boolean {
        // Two entries count as the same when both are hero video items whose stories share an id.
        return item is HeroVideoPlayerItem && story.id == item.story.id
    }

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayHeroVideo(this)
    }
}
