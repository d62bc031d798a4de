// Stand-in for the Triton Digital streaming proxy (StreamTheWorld Android SDK; no published artifact).
package com.tritondigital.net.streaming.proxy.server.rtsp;

/** RTSP header fields (RFC 2326), written as on the wire. */
public final class RtspHeaderField {
    public enum Field {
        ACCEPT("Accept"),
        CONTENT_BASE("Content-Base"),
        CONTENT_LENGTH("Content-Length"),
        CONTENT_TYPE("Content-Type"),
        CSEQ("CSeq"),
        PUBLIC("Public"),
        RANGE("Range"),
        RTP_INFO("RTP-Info"),
        SESSION("Session"),
        TRANSPORT("Transport"),
        USER_AGENT("User-Agent");

        private final String text;

        Field(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private RtspHeaderField() {
    }
}
