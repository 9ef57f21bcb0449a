package androidx.camera.core.processing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.camera.core.ImageProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture

import analytics.PlaybackEventCollector

import app.sections.CareInstruction as CareGuideInfo

import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.d0_2
import com.google.android.exoplayer2.g0_2
import com.google.android.exoplayer2.i1_2
import com.google.android.exoplayer2.n2_2
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.r1_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.internal.ClickTracker
import com.google.common.collect.ImmutableList
import com.google.common.collect.r2_2
import com.google.firebase.crashlytics.internal.common.w_2
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.android.library.bee.expose.ExposeBeanConverterHelper
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.base.test.EnvironmentSwitchActivity
import com.renvovia.library.bean.NbEventBean

import config.ConfigSnapshot

import decoder.EvaluationResult

import eventlog.AnalyticsLogger

import app.observer.DispatchAdapter

import holder.ListenerHolder

import inject.LazyProvider

import listeners.ListenerWrapper

import java.util.concurrent.Callable
import java.util.concurrent.Executor

import metrics.GaugeMetric
import metrics.MetricEnvelope
import metrics.PerfMetricProto
import metrics.TraceMetric

import perf.ConfigProvider

import preload.PreloadListener
import preload.PreloadTarget

import app.details2.ServiceAndPolicyHolder as ProductDetailData

import queue.PeriodQueue

import source.DispatcherEntry
import source.MediaLoadInfo
import source.MediaSourceListener
import source.PeriodId

import app.tracking.TrackingReporter

/**
 * Runs one of several deferred tasks; [type] selects the task and the other fields are its arguments.
 */
class b_2(
    @JvmField val receiver: Any?,
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Each type expects specific runtime classes in receiver, first and second. A mismatch throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Types 18 and 19 have no branch of their own. They, and any unlisted value, run the
        // product detail branch.
        when (type) {
            0 -> DefaultSurfaceProcessor.j(receiver as DefaultSurfaceProcessor, first as Runnable, second as Runnable)
            1 -> InternalImageProcessor.a(
                receiver as InternalImageProcessor,
                first as ImageProcessor.Request,
                second as CallbackToFutureAdapter.Completer<*>
            )
            2 -> SurfaceProcessorNode.b(
                receiver as SurfaceProcessorNode,
                first as SurfaceEdge,
                second as Map.Entry<*, *>
            )
            3 -> AudioSource.j(
                receiver as AudioSource,
                first as Executor,
                second as AudioSource.AudioSourceCallback
            )
            4 -> BufferedAudioStream.c(
                receiver as BufferedAudioStream,
                first as AudioStream.AudioStreamCallback,
                second as Executor
            )
            5 -> QueryInterceptorDatabase.h(receiver as QueryInterceptorDatabase, first as String, second as Array<Any?>)
            6 -> QueryInterceptorDatabase.m(receiver as QueryInterceptorDatabase, first as String, second as List<Any?>)
            7 -> WorkerUpdater.c(receiver as SettableFuture<*>, first as WorkManagerImpl, second as WorkRequest)
            8 -> {
                val handler = receiver as CustomTabLoginMethodHandler
                val request = first as LoginClient.Request
                val values = second as Bundle
                // A FacebookException from p or from the first w call is reported through w with
                // null values and the exception.
                try {
                    handler.p(values, request)
                    handler.w(request, values, null)
                } catch (e: FacebookException) {
                    handler.w(request, null, e)
                }
            }
            9 -> {
                val handler = receiver as NativeAppLoginMethodHandler
                val request = first as LoginClient.Request
                val extras = second as Bundle
                try {
                    handler.p(extras, request)
                    handler.z(extras, request)
                } catch (e: FacebookServiceException) {
                    val requestError: FacebookRequestError = e.requestError
                    handler.w(request, requestError.d, requestError.b(), requestError.b.toString())
                } catch (e: FacebookException) {
                    handler.w(request, null, e.message, null)
                }
            }
            10 -> {
                val owner = receiver as i1_2
                val periods = first as r2_2
                val selected = second as PeriodId
                val list = periods.x0()
                val collector = owner.c as PlaybackEventCollector
                val player = collector.player
                val queue = collector.periodQueue
                // The period list is replaced as an immutable copy.
                queue.periods = ImmutableList.copyOf(list)
                // On an empty list, firstPeriod and selectedPeriod keep their previous values.
                if (!list.isEmpty()) {
                    queue.firstPeriod = list[0] as PeriodId
                    queue.selectedPeriod = selected
                }
                // currentPeriod is resolved only when none is set. An existing current period
                // survives the list change.
                if (queue.currentPeriod as PeriodId? == null) {
                    queue.currentPeriod = PeriodQueue.resolveCurrent(
                        player,
                        queue.periods as ImmutableList<*>,
                        queue.firstPeriod as PeriodId?,
                        queue.period as n2_2
                    )
                }
                // The queue is updated only after the list, first, selected and current periods
                // are all set.
                queue.update((player as g0_2).D())
            }
            11 -> {
                val holder = receiver as ListenerHolder
                val indexAndPeriod = first as Pair<*, *>
                val loadInfo = second as MediaLoadInfo
                val listener = (holder.target as r1_2).h
                val index = indexAndPeriod.first as Int
                // periodId may be null and is passed on as null.
                val periodId = indexAndPeriod.second as PeriodId?
                (listener as PlaybackEventCollector).onLoadData(index, periodId, loadInfo)
            }
            12 -> {
                val holder = receiver as ListenerHolder
                val indexAndPeriod = first as Pair<*, *>
                val error = second as Exception
                val listener = (holder.target as r1_2).h
                val index = indexAndPeriod.first as Int
                val periodId = indexAndPeriod.second as PeriodId?
                (listener as PlaybackEventCollector).onErrorEvent(index, periodId, error)
            }
            13 -> {
                val holder = receiver as ListenerHolder
                val format = first as p0_2
                val evaluation = second as EvaluationResult?
                val player = (holder.target as d0_2).a
                val collector = player.q as PlaybackEventCollector
                val eventContext = collector.currentEventContext()
                collector.sendEvent(eventContext, 1009, DispatchAdapter(eventContext, format, evaluation, 0))
            }
            14 -> {
                val target = receiver as PreloadTarget
                val listener = first as PreloadListener
                val error = second as Exception
                listener.onErrorEvent(target.index, target.periodId, error)
            }
            15 -> {
                val entry = receiver as DispatcherEntry
                val listener = first as MediaSourceListener
                val loadInfo = second as MediaLoadInfo
                listener.onLoadData(entry.index, entry.periodId as PeriodId?, loadInfo)
            }
            16 -> {
                val wrapper = receiver as ListenerWrapper
                val format = first as p0_2
                val evaluation = second as EvaluationResult?
                val listener = wrapper.listener
                val player = (listener as d0_2).a
                val collector = player.q as PlaybackEventCollector
                val eventContext = collector.currentEventContext()
                collector.sendEvent(eventContext, 1017, DispatchAdapter(eventContext, format, evaluation, 1))
            }
            17 -> {
                val callable = receiver as Callable<*>
                val executor = first as Executor
                val completionSource = second as TaskCompletionSource<Any?>
                // If call throws, or returns something that is not a Task, completionSource fails
                // with that exception. Otherwise the w_2 continuation on the executor settles it.
                try {
                    (callable.call() as Task<Any?>).continueWith(executor, w_2(1, completionSource))
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            20 -> {
                val service = receiver as EnhancedIntentService
                val intent = first as Intent
                val completionSource = second as TaskCompletionSource<Void?>
                try {
                    service.handleIntent(intent)
                } finally {
                    // The result is set even if handleIntent throws, so waiters are always
                    // released. The exception still propagates afterwards.
                    completionSource.setResult(null)
                }
            }
            21 -> SessionManager.d(receiver as SessionManager, first as Context, second as PerfSession)
            22 -> {
                val provider = receiver as ConfigProvider
                val traceMetric = first as TraceMetric
                val appState = second as ApplicationProcessState
                val builder = MetricEnvelope.newBuilder()
                // copyOnWrite is called before the builder's instance is changed directly, so the
                // builder holds its own mutable message.
                builder.copyOnWrite()
                // Branches 22 to 24 differ only in which metric field of the envelope is set.
                MetricEnvelope.setTraceMetric(builder.instance as MetricEnvelope, traceMetric)
                provider.dispatchMetric(builder, appState)
            }
            23 -> {
                val provider = receiver as ConfigProvider
                val perfMetric = first as PerfMetricProto
                val appState = second as ApplicationProcessState
                val builder = MetricEnvelope.newBuilder()
                builder.copyOnWrite()
                MetricEnvelope.setPerfMetric(builder.instance as MetricEnvelope, perfMetric)
                provider.dispatchMetric(builder, appState)
            }
            24 -> {
                val provider = receiver as ConfigProvider
                val gaugeMetric = first as GaugeMetric
                val appState = second as ApplicationProcessState
                val builder = MetricEnvelope.newBuilder()
                builder.copyOnWrite()
                MetricEnvelope.setGaugeMetric(builder.instance as MetricEnvelope, gaugeMetric)
                provider.dispatchMetric(builder, appState)
            }
            25 -> {
                val remoteConfig = receiver as com.google.firebase.remoteconfig.g_2
                val key = first as String
                val snapshot = second as ConfigSnapshot
                val state = remoteConfig.a
                // Nothing is logged when no analytics logger is available.
                val analytics = (state.analyticsProvider as LazyProvider<*>).get() as AnalyticsLogger?
                if (analytics != null) {
                    val metadata = snapshot.personalization
                    // Both the personalization metadata and the values must be non-empty, and the
                    // key must have arm data with a non-empty choiceId.
                    if (metadata.length() >= 1) {
                        val values = snapshot.values
                        if (values.length() >= 1) {
                            val armData = metadata.optJSONObject(key)
                            if (armData != null) {
                                val choiceId = armData.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    val assigned = state.assignedChoices as MutableMap<String, String>
                                    // each choice is logged only once per key
                                    synchronized(assigned) {
                                        // For example, two runs with key "k" and choiceId "c1" log
                                        // once. A later "c2" for "k" replaces the entry and logs
                                        // again.
                                        if (choiceId == assigned[key]) {
                                            // This return exits run entirely, so nothing after the
                                            // when statement executes.
                                            return
                                        }
                                        assigned[key] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", values.optString(key))
                                    bundle.putString("personalization_id", armData.optString("personalizationId"))
                                    // A missing armIndex is logged as -1.
                                    bundle.putInt("arm_index", armData.optInt("armIndex", -1))
                                    bundle.putString("group", armData.optString("group"))
                                    analytics.logEvent(bundle, "fp", "personalization_assignment")
                                    val bundle2 = Bundle()
                                    bundle2.putString("_fpid", choiceId)
                                    analytics.logEvent(bundle2, "fp", "_fpc")
                                }
                            }
                        }
                    }
                }
            }
            26 -> {
                val activity = receiver as NewStyleLauncherActivity
                val link = first as String?
                val launchType = second as String
                activity.openPage(link, launchType)
            }
            27 -> {
                val adapter = receiver as ArrayAdapter<*>
                android.support.v4.media.a.z(first)
                adapter.clear()
                ArrayList<Any?>().add(EnvironmentSwitchActivity.TestEnvItem.newNone())
                throw NullPointerException()
            }
            else -> {
                val contentText: View = receiver as TextView
                val moreText = first as TextView
                val detail = second as ProductDetailData?
                contentText.visibility = View.VISIBLE
                // moreText is made visible only when it has text. Otherwise its visibility is left
                // as it was.
                if (!TextUtils.isEmpty(moreText.text)) {
                    moreText.visibility = View.VISIBLE
                }
                val careGuide: CareGuideInfo? = detail?.policyItem
                // Without detail or care guide, careId is null.
                val careId = if (careGuide != null) careGuide.id.toString() else null
                val bean = NbEventBean(
                    "show", null, null, "productDetail", "productDetail", null, null,
                    null, careId, null, null, null, null, "app-dc8e7486"
                )
                ClickTracker.bindExposure(contentText, PagerHolder.defaultPager, bean, ExposeBeanConverterHelper.getConverter(), null)
                var careGuideId: Int? = null
                if (detail != null) {
                    val guide = detail.policyItem
                    if (guide != null) {
                        careGuideId = guide.id
                    }
                }
                // With no care guide, the key becomes "PRODUCTDETAIL:null". With guide id 42, it
                // is "PRODUCTDETAIL:42".
                TrackingReporter.instance.report("PRODUCTDETAIL:$careGuideId", "productDetail")
            }
        }
    }
}
