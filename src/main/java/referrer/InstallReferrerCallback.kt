package referrer

import app.runner.TaskRunnable
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.renvovia.common.util.BackgroundExecutor

/**
 * Once the referrer service is connected, runs job [type] of TaskRunnable with the client and the
 * deep link (type 1 stores the install referrer, opens the deep link and ends the connection).
 */
class InstallReferrerCallback(
    private val client: InstallReferrerClient,
    private val deepLink: String,
    private val type: Int,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            BackgroundExecutor.getInstance().submit(TaskRunnable(type, client, deepLink))
        } else {
            client.endConnection()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
