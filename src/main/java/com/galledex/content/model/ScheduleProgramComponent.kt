/*
 * Builds landing items for a schedule: the first programme airing now, plus the programme after it
 * in the list, both tagged with the component's index.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LandingScheduleFirstItem
import com.galledex.ui.main.tab.LandingScheduleSecondItem
import com.galledex.util.isNowInWindow

class ScheduleProgramComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val programmes: List<Program> = emptyList(),
    val programFile: String?,
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {

    override fun toWatchItems(index: Int, showBannerAds: Int, size: TextSize): List<LandingItem> {
        val indexOfFirst = programmes.indexOfFirst {
            isNowInWindow(it.startTime, it.duration)
        }

        // If no programme is airing now, the result is an empty list, even if later ones exist.
        if (indexOfFirst > -1) {
            // E.g. a match at index 3 of five programmes uses 3 and 4; a match at the last index
            // gives only one item.
            return programmes.subList(indexOfFirst, programmes.count())
                .take(2).mapIndexed { i, p ->
                    if (i == 0) LandingScheduleFirstItem(p, index)
                    else LandingScheduleSecondItem(p, index, programFile)
                }
        }

        return emptyList()
    }
}
