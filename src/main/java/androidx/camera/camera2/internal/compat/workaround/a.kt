package androidx.camera.camera2.internal.compat.workaround

import callback.ActionCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.facebook.login.j_2
import com.google.android.exoplayer2.d0_2
import com.google.android.exoplayer2.f1_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.y1_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.util.concurrent.j0_2
import com.google.firebase.encoders.EncodingException
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog
import com.renvovia.business.body.verify.CheckResultResponseBody
import com.renvovia.business.jsbridge.CommonJSInterface
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.search.fragment.TextSearchResultFragment
import com.renvovia.home.view.dialog.AreaChangeCenterDialog
import com.renvovia.order.loki.LokiOrderDetailActivity
import com.renvovia.order.loki.LokiOrderListActivity
import com.xiaojinzi.component.support.Action
import d4.x_2
import app.lifecycle.a0_2
import app.lifecycle.c0_2
import g2.o_2
import download.d_2
import download.h0
import download.l_2
import download.p_2
import h4.r_2
import i3.n_2
import i3.v_2
import i3.w_2
import app.sync.h
import loginstore.LoginStore
import app.cache.k_2
import app.cache.m_2
import io.reactivex.rxjava3.functions.Predicate
import pm.f
import response.ResponseCallback
import w2.c
import w2.s_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback object; [taskType] selects which behaviour each callback method runs on [payload].
 */
class a(
    @JvmField val payload: Any?,
    @JvmField val taskType: Int
) : CallbackToFutureAdapter.Resolver<Any?>, InputConnectionCompat.OnCommitContentListener, j_2, n2.a, k_2,
    l_2, d_2, c, v_2, AccessibilityViewCommand, Predicate<Any?>, Action, OnCompleteListener<Any?> {
    /**
     * Values 0 to 3 are listed. Any other taskType, including negatives, is treated as the
     * AudioSource case.
     */
    override fun attachCompleter(p0: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (taskType) {
            0 -> WaitForRepeatingRequestStart.a(payload as WaitForRepeatingRequestStart, p0)
            1 -> CameraRepository.a(payload as CameraRepository, p0)
            2 -> LiveDataObservable.d(payload as LiveDataObservable, p0)
            3 -> Futures.a(payload as j0_2, p0)
            else -> AudioSource.c(payload as AudioSource?, p0)
        }
    }

    override fun accept(p0: Any?) {
        (p0 as u2.j_2).e(payload as Exception)
    }

    override fun run() {
        // Any taskType not listed falls to the last branch. Its payload must then be a
        // LokiOrderListActivity, or the cast throws ClassCastException.
        when (taskType) {
            0 -> {
                val activity = payload as NewStyleLauncherActivity
                activity.finish()
                // Called right after finish, this replaces the closing animation with a fade.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            1 -> {
                (payload as Runnable?)?.run()
            }

            2 -> {
                val activity = payload as ScanActivity
                activity.finish()
            }

            3 -> {
                (payload as Function0<*>).invoke()
            }

            4 -> {
                (payload as CommonJSInterface).host?.finishActivity()
            }

            5 -> {
                (payload as ActionCallback?)?.onAction()
            }

            6 -> {
                (payload as TextSearchResultFragment).requireActivity().finish()
            }

            7 -> {
                val context = payload as Context
                // Contexts that are not activities are ignored.
                if (context is Activity) {
                    context.finish()
                }
            }

            8 -> {
                val view = payload as AreaChangeCenterDialog
                view.dismiss()
            }

            9 -> {
                val activity = payload as LokiOrderDetailActivity
                activity.finish()
            }

            else -> {
                val activity = payload as LokiOrderListActivity
                activity.finish()
            }
        }
    }

    override fun test(p0: Any?): Boolean {
        when (taskType) {
            0 -> {
                val view = payload as BaseModuleVerifyEmailSendDialog
                val body = p0 as CheckResultResponseBody
                // Returns false once authentication is confirmed, after marking the stored login
                // as authorised and dismissing the dialog. Returns true while it is not confirmed.
                return if (body.isAuthStatus) {
                    LoginStore.getLoginInfo()?.setAuthStatus(true)
                    view.dismiss()
                    false
                } else {
                    true
                }
            }

            1 -> {
                return MvvmBaseViewModel.isUsableResponse(p0 as HttpResponse<*>)
            }

            else -> {
                val callback = payload as ResponseCallback?
                return if ((p0 as HttpResponse<*>).code!! == 203) {
                    true
                } else {
                    // Only codes other than 203 report failure. A null callback is skipped.
                    callback?.onFailure()
                    false
                }
            }
        }
    }

    override fun apply(p0: Any?): Any? {
        // Only taskType 8 runs the HTTP request. Every other value treats payload as the id-to-set
        // map.
        when (taskType) {
            8 -> {
                val backend = payload as f2.d_2
                val request = p0 as f2.b_2
                val url = request.a
                val tag = f.z("CctTransportBackend")
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val httpURLConnection = request.a.openConnection() as HttpURLConnection
                // Connect timeout is fixed at 30,000 ms. The read timeout comes from the backend.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.g
                httpURLConnection.doOutput = true
                // Redirects are not followed automatically, so 301, 302 and 307 reach the check
                // below and return their Location as a URL.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty(
                    "User-Agent",
                    String.format(
                        "datatransport/%s android/",
                        "3.1.9"
                    )
                )
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey: String? = request.c
                if (apiKey != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Only failures while opening and writing the gzip-compressed body are mapped to status codes.
                try {
                    // The gzip stream is nested inside the connection stream, so it closes first
                    // and writes its trailer before the connection's output stream is closed.
                    httpURLConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipStream ->
                            val encoder = backend.a_2
                            val requestBody = request.b
                            encoder.l(
                                BufferedWriter(
                                    OutputStreamWriter(
                                        gzipStream
                                    )
                                ), requestBody
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException extend IOException, so their
                    // clauses must stay above the IOException clause, or they would be reported as
                    // 400 instead of 500.
                    f.u("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return f2.c(500, null, 0L)
                } catch (e: UnknownHostException) {
                    f.u("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return f2.c(500, null, 0L)
                } catch (e: EncodingException) {
                    f.u("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return f2.c(400, null, 0L)
                } catch (e: IOException) {
                    f.u("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return f2.c(400, null, 0L)
                }
                // Exceptions from reading the status code or the response body are not caught here
                // and reach the caller.
                val responseCode: Int = httpURLConnection.responseCode
                val statusTag = f.z("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                f.t(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    httpURLConnection.getHeaderField("Content-Type")
                )
                f.t(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    httpURLConnection.getHeaderField("Content-Encoding")
                )
                // Any code other than 200 or one of these three redirects returns at once without
                // reading the body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return f2.c(responseCode, null, 0L)
                    }
                    httpURLConnection.inputStream.use { inputStream ->
                        val stream: InputStream =
                            if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                                GZIPInputStream(inputStream)
                            } else {
                                inputStream
                            }
                        stream.use { responseStream ->
                            val parsedResponse = o_2.a(
                                BufferedReader(
                                    InputStreamReader(
                                        responseStream
                                    )
                                )
                            )
                            // Only a 200 response carries a parsed value. Every other result uses
                            // 0.
                            return f2.c(responseCode, null, parsedResponse.a_2)
                        }
                    }
                }
                val headerField = httpURLConnection.getHeaderField("Location")
                return f2.c(responseCode, URL(headerField), 0L)
            }

            else -> {
                // Groups the cursor's (id, first, second) rows into the payload map by id.
                @Suppress("UNCHECKED_CAST")
                val map = payload as MutableMap<Long, MutableSet<Any>?>
                val cursor = p0 as Cursor
                // moveToNext starts before the first row, so an empty cursor leaves the map
                // unchanged. Rows for an id already in the map are added to its existing set.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(m2.l_2(cursor.getString(1), cursor.getString(2)))
                }
                // The result is only the mutation of the payload map.
                return null
            }
        }
    }

    override fun a(p0: Long): Long {
        val streamMetadata = payload as s_2
        // Scales p0 by e / 1,000,000 and clamps the result to [0, j - 1]. For example, e = 44,100
        // and p0 = 500,000 give 22,050, or j - 1 if j is 22,050 or less.
        return h0.i((streamMetadata.e * p0) / 1000000L, 0L, streamMetadata.j - 1L)
    }

    override fun b(p0: Any?): Int {
        val target = payload as p0_2
        val candidate = p0 as n_2
        val targetKey = target.l
        val candidateKey = candidate.b
        // Returns 1 only when the candidate key equals the target's key or w_2.b(target), and
        // c(target, false) also holds. Otherwise it returns 0.
        return if ((candidateKey.equals(targetKey) || candidateKey.equals(w_2.b(target))) && candidate.c(target, false)) 1 else 0
    }

    override fun execute(): Any? {
        return when (taskType) {
            10 -> {
                val store = (payload as h).i as m_2
                store.c(m2.h(store, 0))
                null
            }

            11 -> {
                val store = payload as m_2
                val mapper = e8.s_2(3)
                val map = HashMap<Any?, Any?>()
                store.c(
                    m2.i_2(
                        0,
                        store,
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        map,
                        mapper
                    )
                ) as j2.a
            }

            9 -> {
                val store = payload as m_2
                // Example: if a() returns 1,000,000 and store.d.d is 600,000, the cutoff is
                // 400,000.
                val cutoff = (store.b as o2.b_2).a() - store.d.d
                store.c(m2.f(0, cutoff, store)) as Int
            }

            else -> {
                val worker = payload as l2.j_2
                val store = worker.b as m_2
                @Suppress("UNCHECKED_CAST")
                for (element in store.c(androidx.constraintlayout.core.state.b_2(27)) as Iterable<h2.r_2>) {
                    (worker.c as l2.c).a(element, 1, false)
                }
                null
            }
        }
    }

    fun updateRefreshRate(display: Display?) {
        val helper = payload as r_2
        if (display != null) {
            val refreshRate = display.refreshRate.toDouble()
            // Frame period in nanoseconds, truncated. At 60 Hz this is 16,666,666 ns, and l is 80%
            // of it: 13,333,332 ns.
            helper.k = (1.0E9 / refreshRate).toLong()
            helper.l = (helper.k * 80) / 100
            return
        }
        p_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // Without a display, both fields get the same fixed value instead of a computed period.
        helper.k = -9223372036854775807L
        helper.l = -9223372036854775807L
    }

    override fun onCommitContent(p0: InputContentInfoCompat, p1: Int, p2: Bundle?): Boolean {
        val view = payload as View
        return InputConnectionCompat.a(view, p0, p1, p2)
    }

    override fun perform(p0: View, p1: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheetDragHandleView = payload as BottomSheetDragHandleView
        return com.google.android.material.bottomsheet.BottomSheetDragHandleView.e(bottomSheetDragHandleView, p0, p1)
    }

    override fun invoke(p0: Any?) {
        // Values 16 to 21 are listed. Every other taskType calls C with an h4.w_2 payload.
        when (taskType) {
            16 -> {
                (p0 as y1_2).p(payload as f1_2)
            }

            17 -> {
                (p0 as y1_2).K(payload as x_2)
            }

            18 -> {
                val source = payload as d0_2
                (p0 as y1_2).p(source.a.N)
            }

            19 -> {
                (p0 as y1_2).r(payload as Metadata)
            }

            20 -> {
                (p0 as y1_2).n(payload as com.google.android.exoplayer2.p_2)
            }

            21 -> {
                (p0 as y1_2).x(payload as t3.c)
            }

            else -> {
                (p0 as y1_2).C(payload as h4.w_2)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (taskType) {
            1 -> {
                val pending = payload as c0_2
                // trySetResult leaves an already completed task unchanged instead of throwing.
                pending.b.trySetResult(null)
            }

            0 -> {
                val intent = payload as Intent
                a0_2.a(intent)
            }

            else -> {
                (payload as ScheduledFuture<*>).cancel(false)
            }
        }
    }
}
