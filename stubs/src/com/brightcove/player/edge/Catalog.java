// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;

import java.util.Collections;

/**
 * Looks videos up in an account's Brightcove catalog. This build reaches no Brightcove service,
 * so every lookup ends, on the main thread, in the listener's onError.
 */
public class Catalog {
    private final String accountId;

    private Catalog(String accountId) {
        this.accountId = accountId;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        CatalogError error = new CatalogError("video " + videoId + " of account " + accountId
                + ": no Brightcove catalog is reachable from this build");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(Collections.singletonList(error)));
    }

    public static class Builder {
        private final String accountId;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.accountId = accountId;
        }

        public Builder setPolicy(String policyKey) {
            return this;
        }

        public Catalog build() {
            return new Catalog(accountId);
        }
    }
}
