// Stand-in for the Airship Android SDK (urbanairship-core; not served by the registry).
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

/**
 * The Airship instance: the channel and push settings of this install, kept on the device. The
 * SDK takes off when the app starts (see {@link Autopilot}); here shared() takes off on first use.
 */
public class UAirship {
    private static volatile UAirship sharedAirship;

    private final Application application;
    private final AirshipChannel channel;
    private final PushManager pushManager;

    private UAirship(Application application) {
        this.application = application;
        this.channel = new AirshipChannel(application);
        this.pushManager = new PushManager(application);
    }

    static boolean isFlying() {
        return sharedAirship != null;
    }

    static void takeOff(Application application, AirshipConfigOptions options, Autopilot autopilot) {
        synchronized (UAirship.class) {
            if (sharedAirship != null) {
                return;
            }
            sharedAirship = new UAirship(application);
            autopilot.onAirshipReady(sharedAirship);
        }
    }

    /** The instance; takes off first when that has not happened yet. */
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship != null) {
            return airship;
        }
        Application application = currentApplication();
        if (application == null) {
            throw new IllegalStateException("Airship has not taken off and there is no application");
        }
        Autopilot.automaticTakeOff(application);
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        return shared().application;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
