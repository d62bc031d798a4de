/*
 * A schedule row for one program in the first-schedule layout, where isFirstProgram decides
 * whether the holder shows the live tag.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Program

data class FirstScheduleItem(
    val program: Program,
    val isFirstProgram: Boolean = false
) : ScheduleProgramItem() {
    override val type: Int = R.layout.item_first_schedule_program
    override fun bind(viewHolder: ScheduleProgramVH) {
        viewHolder.displayFirstSchedule(this)
    }

    override fun sameAs(item: ScheduleProgramItem): Boolean {
        // Rows match by program id, so the same program with a changed flag updates in place.
        return item is FirstScheduleItem && item.program.id == program.id
    }
}
