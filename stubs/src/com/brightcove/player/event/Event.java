// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

/** An event of a type, with its properties (for example "video" or "adsRequests"). */
public class Event {
    public final Map<String, Object> properties;
    private final String type;
    private boolean defaultPrevented;
    private boolean stopped;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties != null ? new HashMap<>(properties) : new HashMap<>();
    }

    /** Keeps the player from running its own default action for this event. */
    public void preventDefault() {
        defaultPrevented = true;
    }

    /** Keeps the event from reaching the listeners registered after this one. */
    public void stopPropagation() {
        stopped = true;
    }

    public boolean isDefaultPrevented() {
        return defaultPrevented;
    }

    boolean isStopped() {
        return stopped;
    }

    String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Event{" + type + ", " + properties + "}";
    }
}
