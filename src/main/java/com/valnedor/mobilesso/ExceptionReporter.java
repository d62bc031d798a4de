package com.valnedor.mobilesso;

import app.util2.AppLog;

/**
 * Reports an exception the client caught and went on from.
 */
public final class ExceptionReporter {
    public static void report(Throwable throwable) {
        AppLog.logError(BaseApi.TAG, String.valueOf(throwable));
    }
}
