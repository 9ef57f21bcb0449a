/*
 * Holds the current chat session values as global mutable fields. logout builds a ZenvivelClient
 * and enqueues a LogoutWorker with the client id, user id, FCM token and staging flag. The worker
 * only runs on a connected network. logout then wipes the config's user data, the client's stored
 * preference entry and four of these fields.
 */
package app.zenvivel

import android.app.Activity
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import io.zenvivel.sdk.ZenvivelConfig
import io.zenvivel.sdk.ZenvivelException
import io.zenvivel.sdk.service.LogoutWorker
import ql.ZenvivelClient

object ZenvivelLogout {
    @JvmField
    var userId: String? = null

    @JvmField
    var fcmToken: String? = null

    @JvmField
    var channelId: String? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    var extraInfo: String? = null

    /** The signed-in user's contact details and the chat's recipe, set when WhatsApp is connected. */
    @JvmField
    var phone: String? = null

    @JvmField
    var email: String? = null

    @JvmField
    var recipeId: String? = null

    @JvmField
    var nickName: String? = null

    @JvmStatic
    fun logout(activity: Activity) {
        // Without a stored user, logout does nothing and no worker is queued.
        if (userId.isNullOrEmpty()) return
        if ("your-zenvivel-client-id".isEmpty()) {
            throw ZenvivelException("Client id cannot be null or empty")
        }
        val client = ZenvivelClient(
            activity,
            ZenvivelConfig(
                "your-zenvivel-client-id", null, null, null, null, null, null, null,
                false, false, false, false, false, null, ArrayList(),
            ),
        )
        val config = client.config
        // re-applies the current user values to the config before logging out
        if (config != null) {
            config.userId = userId
            config.userDetails = config.userDetails
            config.userInfo = config.userInfo
            config.loginOption = config.loginOption
        }
        // The worker's input is captured here, so the clearing below does not change what it
        // receives.
        val data = Data.Builder()
            .putString("CLIENT_ID", config!!.clientId)
            .putString("user_id", config.userId)
            .putString("fcm_token", fcmToken ?: config.fcmToken)
            .putBoolean("is_staging", config.isStaging)
            .build()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request: WorkRequest = OneTimeWorkRequest.Builder(LogoutWorker::class.java)
            .setInputData(data)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(client.context).enqueue(request)
        // Clearing happens right after enqueueing, before the worker has necessarily run.
        config.userId = null
        config.userData = null
        config.userDetails = null
        config.userInfo = null
        config.fields = ArrayList()
        client.preferences.edit().remove(client.preferenceKey).apply()
        // extraInfo, phone, email, recipeId and nickName keep their values after logout.
        userId = null
        fcmToken = null
        channelId = null
        sessionId = null
    }

}
