/*
 * Combines a component list and a text size into a WatchProgramComponent by passing both to its
 * constructor.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.model.Component
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.video_details.WatchProgramComponent

fun toWatchProgramComponent(
    components: List<Component>,
    textSize: TextSize,
): WatchProgramComponent {
    return WatchProgramComponent(
        components,
        textSize,
    )
}
