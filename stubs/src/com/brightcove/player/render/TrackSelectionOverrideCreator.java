// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.render;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

/** Chooses the tracks of the selected video group, for ExoPlayer's track selector. */
public interface TrackSelectionOverrideCreator {
    TrackSelectionOverride create(TrackGroupArray trackGroupArray, int selectedVideoTrackIndex,
            DefaultTrackSelector.Parameters parameters);
}
