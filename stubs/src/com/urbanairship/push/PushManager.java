// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.push.notifications.NotificationChannelRegistry;

/**
 * Push settings and delivery. A push that arrives with an alert while user notifications are
 * enabled counts as posted: it gets the next notification id and the listener is told. (The SDK
 * also draws the notification; this stand-in does not.)
 */
public class PushManager {
    private static final String PREFERENCES = "com.urbanairship.preferences";
    private static final String USER_NOTIFICATIONS_ENABLED = "push.user_notifications_enabled";
    private static final String PUSH_TOKEN = "push.token";
    private static final String LAST_NOTIFICATION_ID = "push.last_notification_id";

    private final SharedPreferences preferences;
    private final NotificationChannelRegistry notificationChannelRegistry;
    private volatile NotificationListener notificationListener;

    public PushManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        notificationChannelRegistry = new NotificationChannelRegistry(context);
    }

    /** Sets the notification listener. */
    public void setNotificationListener(NotificationListener listener) {
        this.notificationListener = listener;
    }

    /** The notification channel registry. */
    public NotificationChannelRegistry getNotificationChannelRegistry() {
        return notificationChannelRegistry;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean(USER_NOTIFICATIONS_ENABLED, enabled).apply();
    }

    /** Records the push token of the push provider. */
    public void setPushToken(String token) {
        preferences.edit().putString(PUSH_TOKEN, token).apply();
    }

    /** Delivers a push that arrived from the push provider. */
    public void deliverPush(PushMessage message) {
        String alert = message.getAlert();
        if (!preferences.getBoolean(USER_NOTIFICATIONS_ENABLED, false) || alert == null || alert.isEmpty()) {
            return;
        }
        int notificationId;
        synchronized (this) {
            notificationId = preferences.getInt(LAST_NOTIFICATION_ID, 0) + 1;
            preferences.edit().putInt(LAST_NOTIFICATION_ID, notificationId).apply();
        }
        NotificationListener listener = notificationListener;
        if (listener != null) {
            listener.onNotificationPosted(new NotificationInfo(message, notificationId, message.getExtra(PushMessage.EXTRA_NOTIFICATION_TAG)));
        }
    }
}
