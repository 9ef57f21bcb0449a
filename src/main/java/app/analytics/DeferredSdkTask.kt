package app.analytics

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.perf.logging.SdkAdapter
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.forter.mobile.fortersdk.v_2
import com.renvovia.business.cache.CacheRuntime
import com.renvovia.payment.manager.PaymentManager
import `in`.dortarix.hypersdk.analytics.LogPusher

/**
 * Runs one deferred task chosen by [taskType]:
 * 1 caches the media at the URI [argument],
 * 2 and 3 send the payment data for [argument] (2 switches to the UI thread unless the payment is COD),
 * any other value pushes [argument] to the log pusher.
 * The shrinker also merged here Facebook CodelessManager's app indexing session check (kind 0), which
 * nothing in the app creates and which reaches the manager's private deviceSessionID, viewIndexer and
 * isCheckingSession; it is left out (the SDK runs its own).
 */
class DeferredSdkTask(
    private val argument: String,
    private val taskType: Int,
) : Runnable {
    override fun run() {
        when (taskType) {
            1 -> {
                val req = DataSpec(Uri.parse(argument))
                val progressListener = androidx.constraintlayout.core.state.VideoPreloadProgressLogger(argument)
                // Failures, including a null dataSourceFactory value hitting !!, are printed and
                // not rethrown.
                runCatching {
                    CacheWriter(
                        (CacheRuntime.dataSourceFactory.value as CacheDataSource.Factory?)!!.createDataSource(),
                        req,
                        null,
                        progressListener,
                    ).cache()
                }.exceptionOrNull()?.printStackTrace()
            }
            2 -> {
                // "COD" is the receiver, so a null paymentCode takes the else branch instead of
                // throwing.
                if ("COD" == PaymentManager.paymentCode) {
                    PaymentManager.sessionHelper.start(v_2(argument, 0), SdkAdapter(1))
                } else {
                    // Re-posts this work as type 3 on the activity's UI thread; nothing is sent if
                    // the activity is gone.
                    val activity = PaymentManager.activityRef.get() as FragmentActivity?
                    activity?.runOnUiThread(DeferredSdkTask(argument, 3))
                }
            }
            3 -> {
                PaymentManager.sessionHelper.start(v_2(argument, 1), SdkAdapter(2))
            }
            else -> {
                LogPusher.c(argument)
            }
        }
    }
}
