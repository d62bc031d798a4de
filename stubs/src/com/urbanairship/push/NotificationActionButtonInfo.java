// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.push;

/** An action button of a notification. Notifications here have no buttons. */
public class NotificationActionButtonInfo {
    private NotificationActionButtonInfo() {
    }
}
