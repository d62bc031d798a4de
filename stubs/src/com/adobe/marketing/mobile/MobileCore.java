// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): MobileCore,
// with the short member names the app calls (l = setApplication, m = setLogLevel, n = start,
// d = configureWithAppID, i = lifecycleStart, a = lifecyclePause, o = trackAction, p = trackState,
// q = updateConfiguration). Nothing is sent anywhere; log messages go to Logcat.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class MobileCore {

    private static Application application;
    private static LoggingMode logLevel;

    private MobileCore() {
    }

    public static void l(Application app) {
        application = app;
        com.adobe.marketing.mobile.services.ServiceProvider.getInstance().getAppContextService().setApplication(app);
    }

    public static void m(LoggingMode mode) {
        logLevel = mode;
    }

    /** Starts at once: the callback is called before this returns. */
    public static void n(AdobeCallback<Object> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void d(String appId) {
    }

    public static void i(Map<String, String> additionalContextData) {
    }

    public static void a() {
    }

    public static void o(String action, Map<String, String> contextData) {
    }

    public static void p(String state, Map<String, String> contextData) {
    }

    public static void q(Map<String, Object> configMap) {
    }

    public static void log(LoggingMode mode, String tag, String message) {
        Log.d(tag, message);
    }
}
