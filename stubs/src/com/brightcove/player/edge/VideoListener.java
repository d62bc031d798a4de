// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.edge;

import android.util.Log;

import com.brightcove.player.model.Video;

import java.util.List;

/** Receives the video a catalog found, or the errors of the request. */
public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(List<CatalogError> errors) {
        Log.e("VideoListener", "Catalog request failed: " + errors);
    }
}
