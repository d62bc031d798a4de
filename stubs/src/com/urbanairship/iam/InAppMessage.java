// Stand-in for the Airship Android SDK (urbanairship-automation; not served by the registry).
package com.urbanairship.iam;

/** An in-app message. None is ever displayed here: messages come from Airship's servers. */
public class InAppMessage {
    private InAppMessage() {
    }
}
