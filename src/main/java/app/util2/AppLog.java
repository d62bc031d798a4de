/*
 * Static logging entry points; each body is empty, so calls return without producing output.
 */
package app.util2;

public class AppLog {
    public static void logDebug(String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logEvent(String tag, String message) {
    }
}
