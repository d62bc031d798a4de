/*
 * Landing-list entry for a schedule's first program, shown with the first-schedule layout and a
 * background color chosen by the caller.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Program

data class LandingScheduleFirstItem(val program: Program, override val backgroundColor: Int) :
    LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_watch_first_schedule_program

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayScheduleFirstProgram(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Identity is the program id alone, so a program with updated fields still matches the
        // same entry.
        return item is LandingScheduleFirstItem && program.id == item.program.id
    }
}
