/*
 * Sealed base for schedule rows; each row supplies its diff identity, its layout view type and its
 * own binding step.
 */
package com.galledex.ui.main.tab.watch.schedule_program

sealed class ScheduleProgramItem {

    abstract fun sameAs(item: ScheduleProgramItem): Boolean

    abstract val type: Int

    abstract fun bind(viewHolder: ScheduleProgramVH)
}
