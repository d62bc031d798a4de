// Stand-in for the Triton Digital streaming proxy (StreamTheWorld Android SDK; no published artifact).
package com.tritondigital.net.streaming.proxy.client;

/** The proxy's stream client; the app only implements its data listener. */
public abstract class Client {
    /** Receives the stream's bytes; returns false when it cannot take them. */
    public interface DataReceivedListener {
        boolean onDataReceived(byte[] data, int length);
    }
}
