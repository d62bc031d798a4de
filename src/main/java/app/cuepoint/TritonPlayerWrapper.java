/*
 * Wraps one inner BasePlayer chosen from the configuration and presents it as a single player. The
 * constructor picks a station-mount player or a stream-URL player, requiring exactly one of the
 * two settings, then attaches four listeners to it. Those listeners pass cue points, metadata,
 * info and state changes from the inner player into this wrapper's handle methods. Queries and
 * control calls go the other way, straight to the inner player.
 */
package app.cuepoint;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import app.util4.LogTags;
import app.util4.PlayerInitializer;

public final class TritonPlayerWrapper extends BasePlayer {
    /**
     * Assigned once in the constructor, in either the station-mount or the stream-URL branch;
     * every getter and control method below reads from it.
     */
    public final BasePlayer player;

    public final BasePlayer.CuePointListener cuePointListener = new BasePlayer.CuePointListener() {
        @Override
        public void onCuePointReceived(BasePlayer player, Bundle data) {
            handleCuePoint(data);
        }
    };

    public final BasePlayer.MetaDataListener metaDataListener = new BasePlayer.MetaDataListener() {
        @Override
        public void onMetaDataReceived(BasePlayer player, Bundle data) {
            handleMetaData(data);
        }
    };

    public final BasePlayer.StateListener stateListener = new BasePlayer.StateListener() {
        @Override
        public void onStateChanged(BasePlayer player, int state) {
            // 202 is reported together with the source player's duration
            if (state == 202) {
                // State 202 goes to handleReady with the inner player's duration instead of
                // handleState; every other state code is forwarded unchanged.
                handleReady(player.getDuration());
            } else {
                handleState(state);
            }
        }
    };

    public final BasePlayer.InfoListener infoListener = new BasePlayer.InfoListener() {
        @Override
        public void onInfo(BasePlayer player, int what, int extra) {
            handleInfo(what, extra);
        }
    };

    /* Constructors */

    public TritonPlayerWrapper(Context context, Bundle configuration) {
        super(context, configuration);

        PlayerInitializer.initialize(context);

        String stationId = configuration.getString("station_mount");
        String streamUrl = configuration.getString("stream_url");

        // Empty strings count as unset, so a configuration with an empty stream_url and a
        // non-empty station_mount passes this check and builds a StationMountPlayer.
        if (!TextUtils.isEmpty(stationId) && !TextUtils.isEmpty(streamUrl)) {
            throw new IllegalArgumentException(
                    "\"settings.SETTINGS_STATION_MOUNT\" and \"settings.SETTINGS_STREAM_URL\" can't be set at the same time.");
        }

        if (!TextUtils.isEmpty(stationId)) {
            player = new StationMountPlayer(context, configuration);
        } else if (!TextUtils.isEmpty(streamUrl)) {
            player = new StreamUrlPlayer(context, configuration);
        } else {
            throw new IllegalArgumentException(
                    "\"settings.SETTINGS_STATION_MOUNT\" or \"settings.SETTINGS_STREAM_URL\" must be set");
        }

        // Reached only after one branch above has assigned a player, because the constructor
        // throws when neither or both settings are present.
        player.setCuePointListener(cuePointListener);
        player.setMetaDataListener(metaDataListener);
        player.setInfoListener(infoListener);
        player.setStateListener(stateListener);
    }

    /* Public */

    @Override
    public final int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public final int getDuration() {
        return player.getDuration();
    }

    @Override
    public final int getBufferedPercent() {
        return player.getBufferedPercent();
    }

    @Override
    public final Bundle getMetadata() {
        return player.getMetadata();
    }

    @Override
    public final int getState() {
        return player.getState();
    }

    /* Player Control */

    @Override
    public final void internalStart() {
        // Delegates to the inner player's public start, not to an internal method.
        player.start();
    }

    @Override
    public final void internalPause() {
        player.pause();
    }

    @Override
    public final void internalStop() {
        player.stop();
    }

    @Override
    public final void internalRelease() {
        player.release();
    }

    @Override
    public final boolean isSeekable() {
        // Reports seekable whichever inner player was chosen; the inner player's own isSeekable is
        // not consulted.
        return true;
    }

    @Override
    public final boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public final String getLogTag() {
        return LogTags.makeLogTag("TritonPlayer");
    }
}
