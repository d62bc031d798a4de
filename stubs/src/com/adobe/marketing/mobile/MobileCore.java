// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): MobileCore.
// Nothing is sent anywhere; log messages go to Logcat.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class MobileCore {

    private static Application application;
    private static LoggingMode logLevel;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
        com.adobe.marketing.mobile.services.ServiceProvider.getInstance().getAppContextService().setApplication(app);
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Starts at once: the callback is called before this returns. */
    public static void start(AdobeCallback<Object> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String appId) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void clearUpdatedConfiguration() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }

    public static void updateConfiguration(Map<String, Object> configMap) {
    }

    public static void log(LoggingMode mode, String tag, String message) {
        // Logs every message at debug level, ignoring the mode and setLogLevel, unlike the SDK,
        // which filters messages by level.
        Log.d(tag, message);
    }
}
