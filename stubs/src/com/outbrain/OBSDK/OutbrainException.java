// Stand-in for Outbrain Android SDK (com.outbrain.mobile:obsdk): OutbrainException.
package com.outbrain.OBSDK;

public class OutbrainException extends Exception {

    public OutbrainException(String message) {
        super(message);
    }
}
