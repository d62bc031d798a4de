// Stand-in for the Brightcove Player SDK for Android (not served by the registry).
package com.brightcove.player.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers events to the listeners registered for their type, in the order they were registered,
 * on the main thread: an event emitted from another thread is posted to the main looper.
 */
public class EventEmitter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final Map<Event, EventListener> pendingRequests = new IdentityHashMap<>();
    private final Map<Integer, EventListener> byToken = new HashMap<>();
    private int nextToken;

    /** Registers a listener for events of the type and returns its token. */
    public synchronized int on(String type, EventListener listener) {
        List<EventListener> forType = listeners.get(type);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(type, forType);
        }
        forType.add(listener);
        byToken.put(nextToken, listener);
        return nextToken++;
    }

    /** Removes the listener that {@link #on} registered for the type under the token. */
    public synchronized void off(String type, int token) {
        EventListener listener = byToken.remove(token);
        List<EventListener> forType = listeners.get(type);
        if (listener != null && forType != null) {
            forType.remove(listener);
        }
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        dispatch(new Event(type, properties));
    }

    /**
     * Emits an event that a listener answers with {@link #respond(Event)}; the answer, with the
     * properties the listener added, goes to responseListener.
     */
    public void request(String type, Map<String, Object> properties, EventListener responseListener) {
        Event event = new Event(type, properties);
        synchronized (this) {
            pendingRequests.put(event, responseListener);
        }
        dispatch(event);
    }

    /** Answers an event sent with {@link #request}; an event nobody asked for is ignored. */
    public void respond(Event event) {
        final EventListener responseListener;
        synchronized (this) {
            responseListener = pendingRequests.remove(event);
        }
        if (responseListener != null) {
            runOnMain(() -> responseListener.processEvent(event));
        }
    }

    private void dispatch(Event event) {
        runOnMain(() -> {
            List<EventListener> forType;
            synchronized (this) {
                List<EventListener> registered = listeners.get(event.getType());
                forType = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
            }
            for (EventListener listener : forType) {
                if (event.isStopped()) break;
                listener.processEvent(event);
            }
        });
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
