// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Takes Airship off for the app. The app names its subclass in the manifest's application
 * meta-data "com.urbanairship.autopilot"; that class gives the config and is told when Airship
 * is ready.
 */
public class Autopilot {
    private static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    /** Takes off once, with the autopilot that the manifest names (or this class). */
    public static void automaticTakeOff(Context context) {
        Application application = (Application) context.getApplicationContext();
        synchronized (UAirship.class) {
            if (UAirship.isFlying()) {
                return;
            }
            Autopilot autopilot = load(application);
            UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot);
        }
    }

    private static Autopilot load(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className != null) {
                return (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            }
        } catch (Exception e) {
            Log.e("Autopilot", "Unable to create the autopilot of the manifest", e);
        }
        return new Autopilot();
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
