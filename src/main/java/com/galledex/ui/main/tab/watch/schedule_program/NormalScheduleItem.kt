/*
 * A plain schedule row for one program, bound through the holder's normal display method.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Program

data class NormalScheduleItem(
    val program: Program
) : ScheduleProgramItem() {
    override val type: Int = R.layout.item_normal_schedule_program
    override fun bind(viewHolder: ScheduleProgramVH) {
        viewHolder.displayNormalSchedule(this)
    }

    override fun sameAs(item: ScheduleProgramItem): Boolean {
        // Rows match by program id, so edits to other fields count as content changes.
        return item is NormalScheduleItem && item.program.id == program.id
    }
}
