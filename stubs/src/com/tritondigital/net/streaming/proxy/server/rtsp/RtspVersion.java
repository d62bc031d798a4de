// Stand-in for the Triton Digital streaming proxy (StreamTheWorld Android SDK; no published artifact).
package com.tritondigital.net.streaming.proxy.server.rtsp;

/** RTSP protocol versions. */
public final class RtspVersion {
    public enum Version {
        RTSP_1_0("RTSP/1.0");

        private final String text;

        Version(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private RtspVersion() {
    }
}
