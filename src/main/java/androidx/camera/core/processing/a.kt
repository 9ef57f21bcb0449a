package androidx.camera.core.processing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.camera.core.DynamicRange
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.multiprocess.ListenableWorkerImpl

import appcontext.AppContextHolder
import backend.DefaultBackend
import app.sections.CareInstruction

import com.facebook.appevents.ml.ModelManager
import com.google.android.play.core.internal.ClickTracker
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.basemodule.R
import com.renvovia.common.util.Logger2
import com.renvovia.goods.search.base.PhotoPermissionHandler
import com.renvovia.library.bean.NbEventBean

import app.crash.CrashShieldTracker

import `in`.dortarix.services.HyperServices

import java.util.Locale

import model.ModelRunner

import org.json.JSONObject

import prediction.AccountSelectCallback
import prediction.HomeCallback
import prediction.LauncherRepository

import schedule.ScheduleCallback
import scheduler.CarouselListViewHolder
import app.cache.SqlDataStore

import transport.EventRecord
import transport.SyncItem
import transport.SyncJob

import utils.ActivityUtils

/**
 * Runs one of several deferred tasks; [type] selects the task and the other fields are its arguments.
 */
class a(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * Each type expects specific runtime classes in receiver, first, second and third. A mismatch
     * fails the cast with ClassCastException before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any type other than 0 to 5 falls to the HyperServices branch.
        when (type) {
            0 -> DefaultSurfaceProcessor.k(
                receiver as DefaultSurfaceProcessor,
                first as DynamicRange,
                second as ShaderProvider,
                third as CallbackToFutureAdapter.Completer<*>
            )
            1 -> ListenableWorkerImpl.b(
                receiver as ListenableWorkerImpl,
                first as String,
                second as WorkerParameters,
                third as SettableFuture<*>
            )
            2 -> {
                val viewData = receiver as JSONObject
                val buttonText = first as String
                val listener = second as HomeCallback
                val pathId = third as String
                // The prediction runs only while CrashShieldTracker has not tracked HomeCallback.
                // A Throwable from the body is passed to trackCrash.
                if (!CrashShieldTracker.isTracked(HomeCallback::class.java)) {
                    try {
                        // This inner catch takes every Exception, so the outer Throwable catch
                        // only sees Errors.
                        try {
                            // The !! throws NullPointerException when no app name is found. The
                            // inner catch swallows it, so nothing is predicted or saved.
                            val appName = ActivityUtils.getAppName(AppContextHolder.getApplicationContext())!!
                                .lowercase(Locale.getDefault())
                            val features = LauncherRepository.buildFeatures(appName, viewData)
                            val textFeature = LauncherRepository.buildTextFeature(buttonText, listener.screenName, appName)
                            // With no features, nothing is predicted, saved or logged.
                            if (features != null) {
                                // Each array holds one sample, so predictions[0] is the result for
                                // this view.
                                val predictions = ModelRunner.predict(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(features),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    val prediction = predictions[0]
                                    // The prediction is saved for pathId even when it is "other".
                                    // Only other labels are sent to Logger2.
                                    AccountSelectCallback.savePrediction(pathId, prediction)
                                    if (prediction != "other") {
                                        Logger2.sendPrediction(prediction, buttonText, features)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // a failed prediction is ignored
                        }
                    } catch (t: Throwable) {
                        CrashShieldTracker.trackCrash(HomeCallback::class.java, t)
                    }
                }
            }
            3 -> {
                val scheduler = receiver as CarouselListViewHolder
                val transportContext = first as SyncItem
                val callback = second as ScheduleCallback
                val event = third as EventRecord
                val logger = CarouselListViewHolder.logger
                try {
                    // An unknown backendName is not thrown. The callback receives an
                    // IllegalArgumentException and nothing is stored.
                    val backend = scheduler.backendRegistry.get((transportContext as SyncJob).backendName)
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            (transportContext as SyncJob).backendName
                        )
                        logger.warning(message)
                        callback.onScheduled(IllegalArgumentException(message))
                    } else {
                        // The event is decorated by its backend first, and the decorated copy is
                        // what the transaction stores.
                        val decoratedEvent = (backend as DefaultBackend).decorate(event)
                        (scheduler.dataStore as SqlDataStore).runInTransaction(
                            g_2(scheduler, 1, transportContext, decoratedEvent)
                        )
                        // Success is reported only after runInTransaction returns. Any exception
                        // reaches the callback through the catch.
                        callback.onScheduled(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onScheduled(e)
                }
            }
            4 -> {
                val container: View = receiver as LinearLayout
                val rightIcon = first as ImageView
                val careInstruction = second as CareInstruction?
                val strBuilder = third as StringBuilder
                // The container is shown and the arrow flipped up before the exposure event is
                // logged.
                container.visibility = View.VISIBLE
                rightIcon.setImageResource(R.drawable.arrow_filter_up)
                // careId stays null when there is no care instruction.
                val careId = if (careInstruction != null) careInstruction.id.toString() else null
                // richContent holds the builder's text at this moment. Later appends are not
                // included.
                val extra = mapOf("richContent" to strBuilder.toString())
                val bean = NbEventBean(
                    "show", null, null, "careGuide", "careGuide:detail", null, null,
                    null, careId, null, null, null, extra, "app-daa1c25b"
                )
                ClickTracker.bindClick(container, PagerHolder.defaultPager, bean, null)
            }
            5 -> PhotoPermissionHandler.launchForResult(
                receiver as PhotoPermissionHandler,
                first as ComponentActivity,
                second as Intent,
                third as (Any?) -> Unit
            )
            else -> HyperServices.a(
                receiver as HyperServices,
                first as FragmentActivity,
                second as ViewGroup,
                third as JSONObject
            )
        }
    }
}
