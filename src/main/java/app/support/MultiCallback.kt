/*
 * One class stands in for many single-method callback types (Rx functions, predicates and
 * consumers, Play services task listeners and continuations, an OkHttp listener factory, a JSON
 * parser, a grid span lookup and more), and the constructor's index picks the behaviour wherever
 * one interface method serves several uses. subscribe, create, onComplete, onFailure and the
 * two-argument apply ignore index entirely. Most branches cast their argument to the type they
 * expect, so an instance built with an index that does not match its use fails with
 * ClassCastException. The only state is the immutable index; all other data goes through static
 * stores such as SpUtil, AnalyticsProps, RecentSearchStore and PendingBridge.
 */
package app.support

import analytics.AnalyticsProps

import android.text.TextUtils
import android.util.Base64
import android.util.JsonReader
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import appcontext.AppContextProvider

import bridge.PendingBridge

import callbacks.Callback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusRefreshData
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.jsbridge.VesselHost

import crashdata.Encoders
import crashdata.FieldBuilder

import events.LogEvent

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.maybe.MaybeEmpty
import io.reactivex.internal.operators.observable.ObservableFromIterable

import inapp.Campaign
import inapp.CampaignFetchResult
import inapp.Diagnostics

import installations.InstallationResult

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

import com.google.firebase.inappmessaging.model.MessageType
import messaging.TriggeredMessage

import models.ResultHolder

import netmonitor.NetworkEventListener

import okhttp3.Call
import okhttp3.EventListener

import org.greenrobot.eventbus.EventBus

import report.CrashReport

import reportjson.ReportJsonTransform
import reportjson.ReportParser

import searchhistory.RecentSearchStore

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import com.google.firebase.installations.InstallationTokenResult

import com.google.android.datatransport.Transformer

import app.core.DispatchRunnable

class MultiCallback(@JvmField val index: Int) : ListenerSet.Event<Any>, ReportParser, Transformer<Any, Any?>,
    OnSuccessListener<Any?>, Function<Any, Any?>, Consumer<Any>, Predicate<Any>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    OnFailureListener, BaseQuickAdapter.SpanSizeLookup, EventListener.Factory, SingleOnSubscribe<Any>, Callback, BiFunction<Any, Any, Any> {

    /**
     * The playback event details are dropped; only index is kept, and that is all invoke can
     * branch on.
     */
    constructor(eventStamp: AnalyticsListener.EventTime, loadInfo: LoadEventInfo, loadData: MediaLoadData, index: Int) : this(index)

    /**
     * Index 0 expects a Boolean and every other index a Throwable; any other argument type throws
     * ClassCastException.
     */
    override fun accept(o: Any) {
        when (index) {
            0 -> io.grpc.internal.CacheDirAndLogHelpers.log(o as Boolean)
            else -> io.grpc.internal.CacheDirAndLogHelpers.log(o as Throwable)
        }
    }

    override fun apply(o: Any): Any? {
        when (index) {
            3 -> {
                val report = o as CrashReport
                // The report is encoded to a string by the shared encoder and returned as UTF-8
                // bytes.
                return ReportJsonTransform.ENCODER.encode(report).toByteArray(Charset.forName("UTF-8"))
            }
            5 -> return (o as CampaignFetchResult).campaigns()
            6 -> {
                // A null list throws here with the message "source is null" before any observable
                // is built; otherwise the observable emits each element in list order.
                val list = o as List<*>?
                if (list == null) {
                    throw NullPointerException("source is null")
                }
                return ObservableFromIterable(list)
            }
            7 -> return (o as Campaign).payload()
            8 -> {
                val message = o as TriggeredMessage
                return when (message.content().messageType()) {
                    // Only these four message types pass through as a one-item Maybe; any other
                    // type is logged and completes empty, so it is never shown.
                    MessageType.BANNER, MessageType.IMAGE_ONLY, MessageType.MODAL, MessageType.CARD ->
                        Maybe.just(message)
                    else -> {
                        Diagnostics.debug("Filtering non-displayable message")
                        MaybeEmpty.INSTANCE
                    }
                }
            }
            // The input is ignored; index 11 always yields an already-completed Completable.
            11 -> return CompletableEmpty.INSTANCE
            // Passes bytes through unchanged; any non-ByteArray input throws ClassCastException.
            14 -> return o as ByteArray
            17 -> {
                val event = o as LogEvent
                val encoder = Encoders.ENCODER
                val stream = ByteArrayOutputStream()
                // An IOException is swallowed, so the caller receives whatever bytes were written
                // before the failure, possibly none.
                try {
                    encoder.s(stream, event)
                } catch (e: IOException) {
                }
                return stream.toByteArray()
            }
            else -> return (o as ResultHolder).result()
        }
    }

    /**
     * The recent-search store is refreshed from preferences before it is emitted. A saved List
     * replaces the store's items (its elements are not checked to be strings); anything else,
     * including nothing saved, empties the list.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val store = RecentSearchStore.getInstance()
        val saved = SpUtil.getObject(AppContextProvider.getContext(), "sp_key_search_recent")
        if (saved is List<*>) {
            store.items = saved as MutableList<String>
        } else {
            store.items.clear()
        }
        // Emits the store's own items list, not a copy.
        emitter.onSuccess(store.items)
    }

    override fun create(call: Call): EventListener {
        // In debug builds each call gets a fresh NetworkEventListener; otherwise the shared
        // EventListener.NONE is used.
        return if (NBConfigHolder.isDebug) NetworkEventListener() else EventListener.NONE
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        when (index) {
            0 -> {
                val builder = FieldBuilder(12)
                // Fields may come in any order and unknown names are skipped, so only name, size,
                // uuid and baseAddress reach the builder.
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> {
                            // A JSON null name throws NullPointerException("Null name") instead of
                            // leaving the field unset.
                            val name = reader.nextString() ?: throw NullPointerException("Null name")
                            builder.name = name
                        }
                        "size" -> builder.size = reader.nextLong()
                        "uuid" -> {
                            // The uuid arrives Base64-encoded with flag 2 (Base64.NO_WRAP) and is
                            // stored as text decoded with the report charset.
                            val bytes = Base64.decode(reader.nextString(), 2)
                            builder.uuid = String(bytes, CrashReport.CHARSET)
                        }
                        "baseAddress" -> builder.baseAddress = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            }
            // Index 1 and every other index besides 0 parse a full report the same way.
            1 -> return ReportJsonTransform.parseReport(reader)
            else -> return ReportJsonTransform.parseReport(reader)
        }
    }

    override fun onComplete() {
        // All four refresh events are posted before the pending host is handled, so their
        // subscribers are notified first.
        EventBus.getDefault().post(EventBusWishCount())
        EventBus.getDefault().post(EventBusCartCount())
        EventBus.getDefault().post(EventBusRefreshData())
        EventBus.getDefault().post(EventBusShoppingCartRefresh())
        val reference = PendingBridge.pending
        // With no pending reference, or an emptied one, there is no host and nothing is
        // dispatched.
        val host: VesselHost? = if (reference != null) {
            reference.get() as VesselHost?
        } else {
            null
        }
        if (host != null) {
            val hostActivity = host.getHostActivity()
            // The runnable goes to the UI thread of the host's activity; it is skipped when the
            // host has no activity.
            hostActivity?.runOnUiThread(DispatchRunnable(host, 6))
        }
        // The pending host is always cleared, so a later completion does not dispatch to it again.
        PendingBridge.pending = null
    }

    /**
     * Every index only casts the listener and calls nothing on it; a non-AnalyticsListener
     * argument throws ClassCastException.
     */
    override fun invoke(o: Any) {
        when (index) {
            0 -> o as AnalyticsListener
            1 -> o as AnalyticsListener
            else -> o as AnalyticsListener
        }
    }

    override fun onFailure(e: Exception) {
        Log.e("MyLauncherActivity", "getDynamicLink:onFailure" + e.message)
    }

    override fun onSuccess(o: Any?) {
        when (index) {
            // Index 4 only logs the installation ID.
            4 -> Diagnostics.info("Starting InAppMessaging runtime with Installation ID " + (o as String))
            else -> {
                val instanceId = o as String
                // Any other index treats the value as the app instance ID, records it as an
                // analytics property and saves it in preferences.
                AnalyticsProps.set("app_instance_id", instanceId)
                SpUtil.putString(AppContextProvider.getContext(), "firebase_app_instance_id", instanceId)
            }
        }
    }

    override fun test(o: Any): Boolean {
        val booleanValue: Boolean
        when (index) {
            // Index 10 and the default branch behave the same: they return the negated Boolean, so
            // true inputs are rejected and false inputs pass.
            10 -> booleanValue = o as Boolean
            12 -> {
                val result = o as InstallationResult
                // An installation result passes only when both its ID and its token are non-empty.
                return !(TextUtils.isEmpty(result.id) || TextUtils.isEmpty(result.token.token))
            }
            else -> booleanValue = o as Boolean
        }
        return !booleanValue
    }

    override fun then(task: Task<Any?>): Any? {
        return when (index) {
            // The task is not inspected; index 15 returns 403 and every other index -1.
            15 -> 403
            else -> -1
        }
    }

    override fun then(o: Any?): Task<Any?> {
        return when (index) {
            // Every index returns an already-completed task with a null result.
            19 -> Tasks.forResult(null)
            else -> Tasks.forResult(null)
        }
    }

    override fun apply(o: Any, o1: Any): Any {
        // Pairs an installation ID with its token result; this is the object that test with index
        // 12 later checks.
        return InstallationResult(o as String, o1 as InstallationTokenResult)
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        // Every item spans a single column, whatever the index.
        return when (index) {
            23 -> 1
            else -> 1
        }
    }
}
