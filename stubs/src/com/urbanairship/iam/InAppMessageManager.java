// Stand-in for the Airship Android SDK (urbanairship-automation; not served by the registry).
package com.urbanairship.iam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Displays in-app messages and tells its listeners; no message arrives in this build. */
public class InAppMessageManager {
    private final List<InAppMessageListener> listeners = new CopyOnWriteArrayList<>();

    public InAppMessageManager() {
    }

    /** Removes a listener. */
    public void removeListener(InAppMessageListener listener) {
        listeners.remove(listener);
    }

    /** Adds a listener. */
    public void addListener(InAppMessageListener listener) {
        listeners.add(listener);
    }
}
