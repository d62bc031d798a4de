// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.event;

/** Receives the events of an {@link EventEmitter}. */
public interface EventListener {
    void processEvent(Event event);
}
