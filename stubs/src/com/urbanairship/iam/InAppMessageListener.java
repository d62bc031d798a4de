// Stand-in for the Airship Android SDK (urbanairship-automation; not served by the registry).
package com.urbanairship.iam;

/** Told when an in-app message is displayed and when it is closed. */
public interface InAppMessageListener {
    void onMessageDisplayed(String scheduleId, InAppMessage message);

    void onMessageFinished(String scheduleId, InAppMessage message, ResolutionInfo resolutionInfo);
}
