// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push;

/** Told about Airship notifications. */
public interface NotificationListener {
    /** A notification was posted. */
    void onNotificationPosted(NotificationInfo notificationInfo);

    /** A notification was opened; true when the app handled it. */
    boolean onNotificationOpened(NotificationInfo notificationInfo);

    /** A notification was dismissed. */
    void onNotificationDismissed(NotificationInfo notificationInfo);

    /** A foreground action button was pressed; true when the app handled it. */
    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    /** A background action button was pressed. */
    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);
}
