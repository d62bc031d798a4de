/*
 * Pairs a program component with its VideoAutoPlay setting; withDetails takes this pair as input.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.video_details.WatchProgramComponent

fun withAutoPlay(component: WatchProgramComponent, videoPlayState: VideoAutoPlay): Pair<WatchProgramComponent, VideoAutoPlay> {
    return Pair(component, videoPlayState)
}
