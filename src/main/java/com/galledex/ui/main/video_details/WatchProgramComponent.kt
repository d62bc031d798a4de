/*
 * Holds the components to render together with their text size.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.Component
import com.galledex.settings.model.TextSize

data class WatchProgramComponent(
    val components: List<Component>,
    val textSize: TextSize,
)
