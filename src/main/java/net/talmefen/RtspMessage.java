/*
 * Holds one RTSP message's method, URI, version and headers and renders them as text. toString
 * writes the start line, each header on its own line, then an empty line, with every line ending
 * in CRLF.
 */
package net.talmefen;

import com.tritondigital.net.streaming.proxy.server.rtsp.RtspHeaderField;
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspMethod;
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspVersion;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An RTSP message with a start line and an ordered set of headers.
 */
public class RtspMessage {
    /**
     * Insertion order is kept, so headers print in the order they were first added. Putting an
     * existing field again replaces its value but keeps its place.
     */
    public final LinkedHashMap<RtspHeaderField.Field, String> headers = new LinkedHashMap<>();

    public RtspMethod.Method method;

    public String uri;

    public RtspVersion.Version version;

    /**
     * Returns null when the field was never added; hasHeader tells that case apart from a stored
     * null value.
     */
    public final String getHeader(RtspHeaderField.Field field) {
        return headers.get(field);
    }

    public final boolean hasHeader(RtspHeaderField.Field field) {
        return headers.containsKey(field);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(method + " " + uri + " " + version + "\r\n");
        for (Map.Entry<RtspHeaderField.Field, String> entry : headers.entrySet()) {
            sb.append(entry.getKey());
            sb.append(": ");
            sb.append(entry.getValue());
            sb.append("\r\n");
        }
        sb.append("\r\n");
        return sb.toString();
    }
}
