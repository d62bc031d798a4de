/*
 * A schedule row that holds an advertisement with a label and a flag for showing it. Binding
 * passes all three to the holder's ad display.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

data class ScheduleAdItem(
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean
) : ScheduleProgramItem() {
    override val type: Int = R.layout.item_ads

    override fun bind(viewHolder: ScheduleProgramVH) {
        viewHolder.displayAds(ads, label, labelDisplay)
    }

    override fun sameAs(item: ScheduleProgramItem): Boolean {
        // Ads match by Advertisement equality, ignoring label and labelDisplay.
        return item is ScheduleAdItem && item.ads == ads
    }
}
