/*
 * Streams data from the server-sent-events URL under the settings bundle's "sbm_url" key. The
 * constructor checks that URL, and start opens an SseClient whose listener turns connection events
 * into player states and passes data to handleData. stop and pause close the client, and a failed
 * connection restarts through retry.
 */
package app.cuepoint;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

import of.AppLog;
import app.util4.LogTags;

public final class SbmPlayer extends BasePlayer {

  public static final String TAG = LogTags.tag("SbmPlayer");
  public SseClient sseClient;
  public int retryCount;
  public final SseClient.StateListener listener = new SseClient.StateListener() {
    @Override
    public void onStateChanged(SseClient client, int newState) {
      // Events from a client that was closed or replaced no longer match sseClient and are
      // dropped.
      if (sseClient == client) {
        switch (newState) {
          case 5201:
          case 5203:
            // ignore
            break;
          case 5202:
            // connection open
            setState(203);
            break;
          case 5204:
            // connection failed: wait and try again
            setState(202);
            retry(SbmPlayer.this);
            return;
          default:
            AppLog.error(TAG, newState, "onSbmSseClientStateChanged");
            break;
        }
      }
    }

    @Override
    public void onData(SseClient client, Bundle data) {
      // Data is handled only while the state is 203; anything else is discarded.
      if (sseClient == client && state == 203) {
        handleData(data);
      }
    }
  };

  public SbmPlayer(Context context, Bundle bundle) {
    super(context, bundle);
    String sbmUrl = bundle.getString("sbm_url");
    if (sbmUrl == null || !sbmUrl.startsWith("http")) {
      throw new IllegalArgumentException("Invalid settings.SETTINGS_SBM_URL: \"" + sbmUrl + "\"");
    }
    if (!sbmUrl.contains("sbmid=")) {
      throw new IllegalArgumentException("settings.SETTINGS_SBM_URL doesn't have a \"sbmid\" parameter: \""
          + sbmUrl + "\"");
    }
  }

  @Override
  public final int getPriority() {
    return Integer.MAX_VALUE;
  }

  @Override
  public final int getMaxRetries() {
    return 0;
  }

  @Override
  public final void onReset() {
    // do nothing
  }

  @Override
  public final void start() {
    setState(201);
    String url = getSettings().getString("sbm_url");
    // Replacing the field makes any older client's callbacks fail the identity checks in the
    // listener.
    sseClient = new SseClient(url, listener);
  }

  @Override
  public final void stop() {
    releaseClient();
    setState(204);
  }

  @Override
  public final void pause() {
    releaseClient();
    setState(205);
  }

  @Override
  public final boolean isStreaming() {
    return true;
  }

  @Override
  public final boolean isSeekable() {
    return false;
  }

  @Override
  public final String getPlayerName() {
    return LogTags.tag("SbmPlayer");
  }

  public static String newUuid() {
    return UUID.randomUUID().toString();
  }

  private void releaseClient() {
    SseClient client = sseClient;
    // Nulling the field after close means late callbacks from the closed client are ignored, and a
    // second call does nothing.
    if (client != null) {
      client.close();
      sseClient = null;
    }
  }

  // Restarts the connection, at most 10 times.
  public static void retry(SbmPlayer sbmPlayer) {
    // The count is kept across restarts, so after ten retries another failure leaves the state at
    // 202 with no new client.
    if (sbmPlayer.retryCount < 10) {
      sbmPlayer.retryCount++;
      sbmPlayer.start();
    }
  }
}
