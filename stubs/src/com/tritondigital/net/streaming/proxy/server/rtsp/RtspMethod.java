// Stand-in for the Triton Digital streaming proxy (StreamTheWorld Android SDK; no published artifact).
package com.tritondigital.net.streaming.proxy.server.rtsp;

/** RTSP request methods (RFC 2326). */
public final class RtspMethod {
    public enum Method {
        DESCRIBE, ANNOUNCE, GET_PARAMETER, OPTIONS, PAUSE, PLAY, RECORD, REDIRECT, SETUP, SET_PARAMETER, TEARDOWN
    }

    private RtspMethod() {
    }
}
