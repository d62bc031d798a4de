// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push;

/** A posted notification: its push, its id and its tag. */
public class NotificationInfo {
    private final PushMessage message;
    private final int notificationId;
    private final String notificationTag;

    NotificationInfo(PushMessage message, int notificationId, String notificationTag) {
        this.message = message;
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
    }

    /** The push. */
    public PushMessage getMessage() {
        return message;
    }

    /** The notification id. */
    public int getNotificationId() {
        return notificationId;
    }

    /** The notification tag, or null. */
    public String getNotificationTag() {
        return notificationTag;
    }
}
