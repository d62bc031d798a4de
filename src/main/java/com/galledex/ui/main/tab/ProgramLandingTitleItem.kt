/*
 * Row model for a programme's title section, holding an optional label, the programme, story and
 * follow flag, which displayIn hands to LandingVH.displayProgramLandingTitle.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.ComponentProgramme
import com.galledex.content.model.Story

data class ProgramLandingTitleItem(
    val label: String?,
    val programme: ComponentProgramme,
    val story: Story,
    var isFollowing: Boolean = false,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    /**
     * Identity rests on story id alone, so label, programme and isFollowing may differ; two title
     * items with the same story id match.
     */
    override fun sameAs(item: LandingItem): Boolean =
        item is ProgramLandingTitleItem && story.id == item.story.id

    override val type: Int = R.layout.item_watch_program_landing_title

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayProgramLandingTitle(this)
    }
}
