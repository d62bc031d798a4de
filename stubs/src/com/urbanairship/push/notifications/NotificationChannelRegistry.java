// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Creates and deletes the app's notification channels (Android 8 and later). */
public class NotificationChannelRegistry {
    private final Context context;

    public NotificationChannelRegistry(Context context) {
        this.context = context;
    }

    /** Creates the channel. */
    public void createNotificationChannel(NotificationChannelCompat channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel.toNotificationChannel());
        }
    }

    /** Deletes the channel with the id. */
    public void deleteNotificationChannel(String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).deleteNotificationChannel(channelId);
        }
    }
}
