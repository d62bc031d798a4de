// Stand-in for the Airship Android SDK (urbanairship-automation; not served by the registry).
package com.urbanairship.automation;

import com.urbanairship.iam.InAppMessageManager;

/**
 * In-app automation (InAppAutomation in the SDK), under the short name that its callers use.
 * It keeps the enabled and paused switches; no automation arrives in this build.
 */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private volatile boolean enabled = true;
    private volatile boolean paused;

    private d_2() {
    }

    /** The shared instance. */
    public static d_2 l0() {
        return INSTANCE;
    }

    /** The in-app message manager. */
    public InAppMessageManager L() {
        return inAppMessageManager;
    }

    /** Enables or disables in-app automation. */
    public void j0(boolean enabled) {
        this.enabled = enabled;
    }

    /** Pauses or resumes the display of in-app messages. */
    public void k0(boolean paused) {
        this.paused = paused;
    }
}
