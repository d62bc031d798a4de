/*
 * Landing-list entry for a schedule's second program with an optional programFile. It passes true
 * as LandingItem's second argument and is displayed through displayScheduleSecondProgram.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Program

data class LandingScheduleSecondItem(
    val program: Program,
    override val backgroundColor: Int,
    val programFile: String?
) : LandingItem(backgroundColor, true) {
    override val type: Int
        get() = R.layout.item_watch_second_schedule_program

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayScheduleSecondProgram(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Entries match by program id only; programFile and backgroundColor are ignored.
        return item is LandingScheduleSecondItem && program.id == item.program.id
    }
}
