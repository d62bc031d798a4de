// Stand-in for the Airship Android SDK (urbanairship-automation; not served by the registry).
package com.urbanairship.automation;

import com.urbanairship.iam.InAppMessageManager;

/** In-app automation. It keeps the enabled and paused switches; no automation arrives in this build. */
public class InAppAutomation {
    private static final InAppAutomation INSTANCE = new InAppAutomation();

    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private volatile boolean enabled = true;
    private volatile boolean paused;

    private InAppAutomation() {
    }

    /** The shared instance. */
    public static InAppAutomation shared() {
        return INSTANCE;
    }

    /** The in-app message manager. */
    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    /** Enables or disables in-app automation. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Pauses or resumes the display of in-app messages. */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
