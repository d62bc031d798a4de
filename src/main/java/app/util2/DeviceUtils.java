/*
 * Derives device identifiers: an ID read from private shared preferences with fallbacks, and a
 * display name that prefers the system Bluetooth name and otherwise joins manufacturer and model.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MCMobileSSO", Context.MODE_PRIVATE);
        String appSetId = preferences.getString("MCMobileSSOAppSetId", "");
        String deviceId = preferences.getString("MCMobileSSODeviceID", "");
        // Preference order is stored app-set ID, then stored device ID, then "NA"; for example an
        // empty app-set ID with device ID "abc" returns "abc".
        if (appSetId.isEmpty()) {
            appSetId = deviceId.isEmpty() ? "NA" : deviceId;
        }
        return appSetId;
    }

    public static String getDeviceName(Context context) {
        String deviceName = getBluetoothName(context);
        // Blank covers null, empty and whitespace-only names.
        if (StringUtils.isBlank(deviceName)) {
            deviceName = Build.MANUFACTURER + "-" + Build.MODEL;
        }
        return deviceName;
    }

    public static String getBluetoothName(Context context) {
        String deviceName = null;
        // Any exception is swallowed, leaving null for the caller's fallback.
        try {
            // Read only up to API level S; on later levels null is returned.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                deviceName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
            }
        } catch (Exception ignored) {
        }
        return deviceName;
    }
}
