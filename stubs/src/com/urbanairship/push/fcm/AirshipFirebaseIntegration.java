// Stand-in for the Airship Android SDK (urbanairship-fcm; not served by the registry).
package com.urbanairship.push.fcm;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.Map;

/** Hands Firebase messages and tokens to Airship. */
public class AirshipFirebaseIntegration {
    private AirshipFirebaseIntegration() {
    }

    /** Delivers a received message as a push, on the calling thread. */
    public static void processMessageSync(Context context, RemoteMessage message) {
        Autopilot.automaticTakeOff(context);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        UAirship.shared().getPushManager().deliverPush(new PushMessage(bundle));
    }

    /** Records a new Firebase token. */
    public static void processNewToken(Context context, String token) {
        Autopilot.automaticTakeOff(context);
        UAirship.shared().getPushManager().setPushToken(token);
    }
}
