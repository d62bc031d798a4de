// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship.json;

/** Something that can be written as a {@link JsonValue}. */
public interface JsonSerializable {
    /** This as a JSON value. */
    JsonValue toJsonValue();
}
