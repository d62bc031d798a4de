// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.render;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

/** Chooses the tracks of the selected video group, for ExoPlayer's track selector. */
public interface TrackSelectionOverrideCreator {
    /** No override: ExoPlayer 2.19 has no empty one, so the selector's own choice stands. */
    TrackSelectionOverride EMPTY_TRACK_SELECTION_OVERRIDES = null;

    TrackSelectionOverride create(TrackGroupArray trackGroupArray, int selectedVideoTrackIndex,
            DefaultTrackSelector.Parameters parameters);
}
