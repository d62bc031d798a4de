// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push;

/** Told about Airship notifications. */
public interface NotificationListener {
    /** A notification was posted. */
    void a(NotificationInfo notificationInfo);

    /** A notification was opened; true when the app handled it. */
    boolean b(NotificationInfo notificationInfo);

    /** A notification was dismissed. */
    void c(NotificationInfo notificationInfo);

    /** A foreground action button was pressed; true when the app handled it. */
    boolean d(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    /** A background action button was pressed. */
    void e(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);
}
