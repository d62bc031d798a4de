// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push.notifications;

import android.app.NotificationChannel;
import android.net.Uri;

/** A notification channel to create: id, name, importance and sound. */
public class NotificationChannelCompat {
    private final String id;
    private final CharSequence name;
    private final int importance;
    private Uri sound;

    public NotificationChannelCompat(String id, CharSequence name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }

    /** Sets the sound. */
    public void setSound(Uri sound) {
        this.sound = sound;
    }

    NotificationChannel toNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setSound(sound, null);
        return channel;
    }
}
