// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push;

import android.os.Bundle;

/** A push as Airship delivers it: a bundle of strings under Airship's keys and the sender's. */
public class PushMessage {
    static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.notification_tag";
    private static final String EXTRA_TITLE = "com.urbanairship.title";
    private static final String EXTRA_STYLE = "com.urbanairship.style";
    private static final String EXTRA_NOTIFICATION_CHANNEL = "com.urbanairship.notification_channel";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    /** The notification style payload (JSON with a "type"), or null. */
    public String getStylePayload() {
        return pushBundle.getString(EXTRA_STYLE);
    }

    /** The whole push bundle. */
    public Bundle getPushBundle() {
        return pushBundle;
    }

    /** The title, or null. */
    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    /** The alert text, or null. */
    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    /** The extra under a key, or null. */
    public String getExtra(String key) {
        return pushBundle.getString(key);
    }

    /** The notification channel the push asks for, or null. */
    public String getNotificationChannel() {
        return pushBundle.getString(EXTRA_NOTIFICATION_CHANNEL);
    }
}
