// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.edge;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.galledex.di.StubHosts;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

/**
 * Looks videos up in an account's Brightcove catalog. No Brightcove service is reachable from this
 * build: the catalog is the stand-in servers that the stub.hosts setting names (StubHosts), asked
 * for the video by its account and id off the main thread. The lookup ends on the main thread, in
 * the listener's onVideo with the video's first source and its length, or in onError when the
 * setting is unset or the servers do not hold the video.
 */
public class Catalog {
    private final String accountId;

    private Catalog(String accountId) {
        this.accountId = accountId;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String host = StubHosts.host("");
        if (host.isEmpty()) {
            CatalogError error = new CatalogError("video " + videoId + " of account " + accountId
                    + ": no Brightcove catalog is reachable from this build");
            main.post(() -> listener.onError(Collections.singletonList(error)));
            return;
        }
        String url = host + "/playback/v1/accounts/" + Uri.encode(accountId) + "/videos/" + Uri.encode(videoId);
        new Thread(() -> {
            try {
                Video video = fetch(url);
                main.post(() -> listener.onVideo(video));
            } catch (IOException | JSONException e) {
                CatalogError error = new CatalogError("video " + videoId + " of account " + accountId + ": " + e);
                main.post(() -> listener.onError(Collections.singletonList(error)));
            }
        }, "catalog").start();
    }

    /** The video answered at url: its id, its first source (HLS or MP4 by its type) and its length in ms. */
    private static Video fetch(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            JSONObject json;
            try (InputStream in = connection.getInputStream(); Scanner body = new Scanner(in, "UTF-8")) {
                json = new JSONObject(body.useDelimiter("\\A").next());
            }
            JSONObject source = json.getJSONArray("sources").getJSONObject(0);
            DeliveryType type = source.optString("type").contains("mpegURL") ? DeliveryType.HLS : DeliveryType.MP4;
            return Video.createVideo(json.optString("id", null), source.getString("src"), type, json.getInt("duration"));
        } finally {
            connection.disconnect();
        }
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
