/*
 * Builds layout parameters that make a child fill a FrameLayout parent in both directions, and
 * holds a private message about manual initialization.
 */
package com.galledex.ui.custom_view.youtube.player.views

import android.view.ViewGroup
import android.widget.FrameLayout

internal fun getMatchParent(): FrameLayout.LayoutParams {
    return FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
}

private const val AUTO_INIT_ERROR =
    "YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false."
