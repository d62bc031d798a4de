/*
 * Row model for a programme's about section, holding the programme, story, expand flag and text
 * size, which displayIn hands to LandingVH.displayProgramLandingAbout to bind.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.ComponentProgramme
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize

data class ProgramLandingAboutItem(
    val programme: ComponentProgramme,
    val story: Story,
    var isExpand: Boolean = false,
    override var textSize: TextSize?,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    /**
     * Returns true for every other ProgramLandingAboutItem, whatever its programme, story, expand
     * state or text size.
     */
    override fun sameAs(item: LandingItem): Boolean = item is ProgramLandingAboutItem

    override val type: Int = R.layout.item_watch_program_landing_about

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayProgramLandingAbout(this)
    }
}
