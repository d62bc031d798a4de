/*
 * Unpacks the component and auto-play pair from withAutoPlay and adds the string map as the third
 * element of a Triple.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.video_details.WatchProgramComponent

fun withDetails(
    componentPair: Pair<WatchProgramComponent, VideoAutoPlay>,
    watchProgramme: Map<String, String>,
): Triple<WatchProgramComponent, VideoAutoPlay, Map<String, String>> {
    return Triple(componentPair.first, componentPair.second, watchProgramme)
}
