/*
 * Provides the common base for the schedule-list view holders. Every display method is an empty
 * no-op, so a subclass overrides only the one for the kind of item it renders, and a call that
 * does not match the holder does nothing. The layout id also serves as the view type, and CREATORS
 * maps that id to a factory that inflates the matching holder from its parent.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

abstract class ScheduleProgramVH(view: View) : RecyclerView.ViewHolder(view) {

    open fun displayFirstSchedule(item: FirstScheduleItem) {}

    open fun displayNormalSchedule(item: NormalScheduleItem) {}

    open fun displayDividerSchedule(item: DividerScheduleItem) {}

    open fun displayAds(ad: Advertisement, label: String, labelDisplay: Boolean) {}

    companion object {
        // View type (layout id) to the factory that creates its view holder
        val CREATORS: Map<Int, (ViewGroup) -> ScheduleProgramVH> = mapOf(
            R.layout.item_first_schedule_program to FirstScheduleVH.Companion::create,
            R.layout.item_normal_schedule_program to NormalScheduleVH.Companion::create,
            R.layout.item_divider_schedule_program to DividerScheduleVH.Companion::create,
            VideoScheduleAdsVH.LAYOUT_ID to VideoScheduleAdsVH.Companion::create
        )
    }
}
