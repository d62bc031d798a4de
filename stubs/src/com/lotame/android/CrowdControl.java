// Stand-in for Lotame Android SDK (com.lotame:cc-android-sdk): CrowdControl. Collected data is
// dropped when sent; the audience is a profile id made on this device, without audiences.
package com.lotame.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class CrowdControl {

    /** One profile id per process, as the SDK keeps one per device. */
    private static final String PROFILE_ID = UUID.randomUUID().toString().replace("-", "");

    private final int clientId;
    private final Protocol protocol;
    private final List<String> pending = new ArrayList<>();
    private boolean started;

    public CrowdControl(Context context, int clientId, Protocol protocol) {
        this.clientId = clientId;
        this.protocol = protocol;
    }

    public synchronized void startSession() {
        started = true;
    }

    public synchronized void add(String type, String value) {
        pending.add(type + "=" + value);
    }

    public synchronized void bcpAsync() {
        pending.clear();
    }

    public synchronized boolean isInitialized() {
        return started;
    }

    public String getAudienceJSON(long timeout, TimeUnit timeUnit) {
        return "{\"Profile\":{\"pid\":\"" + PROFILE_ID + "\"}}";
    }

    public enum Protocol {
        HTTPS
    }
}
