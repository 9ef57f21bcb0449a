package com.renvovia.business.push

import com.google.firebase.messaging.FirebaseMessaging
import com.renvovia.business.push.body.PushRequestBody

/**
 * The home shell reports the device's current FCM token each time it refreshes the login state,
 * as a new token is reported (push type 2): a token that arrived while nobody was logged in then
 * reaches the account too.
 */
object PushTokenHelper {

    fun fetchAndReportFcmToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            PushReportTask(PushRequestBody(pushEventType = 2, pushToken = token), 1).run()
        }
    }
}
