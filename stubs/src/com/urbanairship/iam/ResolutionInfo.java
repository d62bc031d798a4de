// Stand-in for the Airship Android SDK (urbanairship-automation; not served by the registry).
package com.urbanairship.iam;

/** How a displayed in-app message was closed. */
public class ResolutionInfo {
    private ResolutionInfo() {
    }
}
