// Stand-in for the StreamTheWorld media core (Triton Digital Android SDK; no published artifact).
package com.stw.core.media.format.flv;

/** FLV data that does not have the expected form. */
public class FlvException extends Exception {
    public FlvException(String message) {
        super(message);
    }
}
