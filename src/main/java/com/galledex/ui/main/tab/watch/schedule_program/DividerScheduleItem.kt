/*
 * A schedule row that shows only a label, drawn with the divider layout.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import com.sg.mc.android.itoday.R

data class DividerScheduleItem(
    val label: String
) : ScheduleProgramItem() {
    override val type: Int = R.layout.item_divider_schedule_program
    override fun bind(viewHolder: ScheduleProgramVH) {
        viewHolder.displayDividerSchedule(this)
    }

    override fun sameAs(item: ScheduleProgramItem): Boolean {
        // Any two dividers count as the same item, so a changed label is diffed as a content
        // change.
        return item is DividerScheduleItem
    }
}
