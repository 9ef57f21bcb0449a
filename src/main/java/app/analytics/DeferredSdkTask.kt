package app.analytics

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.crash.CrashShieldTracker
import app.perf.logging.SdkAdapter
import appcontext.AppContextHolder
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import capability.DeviceCapabilities
import com.forter.mobile.fortersdk.v_2
import com.renvovia.business.cache.CacheRuntime
import com.renvovia.payment.manager.PaymentManager
import device.DeviceIdentityProvider
import `in`.dortarix.hypersdk.analytics.LogPusher
import loader.ImageLoader
import java.util.Locale
import org.json.JSONArray

/**
 * Runs one deferred task chosen by [taskType]:
 * 0 requests the app indexing session for [argument],
 * 1 caches the media at the URI [argument],
 * 2 and 3 send the payment data for [argument] (2 switches to the UI thread unless the payment is COD),
 * any other value pushes [argument] to the log pusher.
 */
class DeferredSdkTask(
    private val argument: String,
    private val taskType: Int,
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                // The whole branch is skipped once CrashShieldTracker has recorded
                // AppIndexingManager; any throwable inside is recorded against that class.
                if (!CrashShieldTracker.isTracked(AppIndexingManager::class.java)) {
                    try {
                        val context = AppContextHolder.getContext()
                        val identity = DeviceIdentityProvider.get(context)
                        // A null identity or device id becomes an empty entry rather than an
                        // error.
                        val deviceId = identity?.getDeviceId().orEmpty()
                        val extInfoArray = JSONArray()
                        extInfoArray.put(Build.MODEL.orEmpty())
                        extInfoArray.put(deviceId)
                        extInfoArray.put("0")
                        extInfoArray.put(if (DeviceCapabilities.isSupported()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            // A failure here, or a null locale, falls back to Locale.getDefault()
                            // below.
                            locale = context.resources.configuration.locale
                        } catch (_: Exception) {
                        }

                        if (locale == null) {
                            locale = Locale.getDefault()
                        }

                        // Language "en" and country "US" give "en_US"; a locale without a country
                        // gives "en_".
                        extInfoArray.put(locale.language + "_" + locale.country)
                        val extInfo = extInfoArray.toString()

                        val paramBundle =
                            Bundle().apply {
                                putString("device_session_id", AppIndexingManager.getSessionId())
                                putString("extinfo", extInfo)
                            }

                        // Locale.US keeps formatting independent of the device locale; argument
                        // "X" gives "X/app_indexing_session".
                        val url = String.format(Locale.US, "%s/app_indexing_session", argument)
                        val result = ImageLoader.fetch(url, paramBundle, null).result().body

                        // A missing body or a missing flag counts as disabled.
                        AppIndexingManager.indexingEnabled.set(
                            result != null && result.optBoolean("is_app_indexing_enabled", false),
                        )

                        // Disabled drops the pending session, enabled flushes the queued job; an
                        // exception earlier leaves sessionPending unchanged.
                        if (!AppIndexingManager.indexingEnabled.get()) {
                            AppIndexingManager.pendingSession = null
                        } else {
                            AppIndexingManager.indexingJob?.flush()
                        }
                        AppIndexingManager.sessionPending = false
                    } catch (e: Throwable) {
                        CrashShieldTracker.trackCrash(AppIndexingManager::class.java, e)
                    }
                }
            }
            1 -> {
                val req = DataSpec(Uri.parse(argument))
                val progressListener = androidx.constraintlayout.core.state.a(argument)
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
                    PaymentManager.sessionHelper.send(v_2(argument, 0), SdkAdapter(1))
                } else {
                    // Re-posts this work as type 3 on the activity's UI thread; nothing is sent if
                    // the activity is gone.
                    val activity = PaymentManager.activityRef.get() as FragmentActivity?
                    activity?.runOnUiThread(DeferredSdkTask(argument, 3))
                }
            }
            3 -> {
                PaymentManager.sessionHelper.send(v_2(argument, 1), SdkAdapter(2))
            }
            else -> {
                LogPusher.c(argument)
            }
        }
    }
}
