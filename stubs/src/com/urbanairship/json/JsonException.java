// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.json;

/** JSON that does not have the expected form. */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
