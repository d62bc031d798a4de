/*
 * Passes every FCM message and new token to Airship's Firebase integration, so Airship handles
 * push display and registration.
 */
package com.galledex.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

// Forwards received messages and refreshed tokens to the push integration.
class TodayMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Processed synchronously on the thread FirebaseMessagingService already runs this
        // callback on.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
    }

    override fun onNewToken(token: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }
}
