/*
 * Landing item for a hero video story, with optional schedule programs, a program file and a text
 * size, shown through displayHeroDescription. Unlike the header and listing items, sameAs matches
 * only another HeroVideoDescriptionItem whose story has the same id.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Program
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize

data class HeroVideoDescriptionItem(
    val story: Story,
    var landingScheduleFirstItem: Program? = null,
    var landingScheduleSecondItem: Program? = null,
    var programFile: String? = null,
    override val backgroundColor: Int,
    override var textSize: TextSize? = null
) : LandingItem(
    backgroundColor,
    true,
) {
    override val type = R.layout.item_watch_hero_video_desc
    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayHeroDescription(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        return item is HeroVideoDescriptionItem && story.id == item.story.id
    }
}
