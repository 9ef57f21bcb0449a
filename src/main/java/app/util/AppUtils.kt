/*
 * Top-level helpers with almost no shared state: Calendar arithmetic, a cached emulator check,
 * byte transfer between positioned buffers, view overlap and manifest permission checks,
 * tracking-bean and URL building, settings navigation, and small reactive-stream emit and drain
 * routines. Java callers see them as static methods of AppUtils. The only mutable shared value is
 * emulatorScore, which checkEmulator fills once and reads on later calls. The emit, error and
 * terminal helpers work as a set on one AtomicInteger and AtomicThrowable pair. The integer
 * decides which caller may signal the emitter, and the AtomicThrowable holds the error that the
 * last caller reports.
 */
@file:JvmName("AppUtils")

package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.floating.LokiFieldMaps
import app.tracking.PageTracker
import app.config.FileChooserHolder
import com.google.android.gms.common.Feature
import com.renvovia.android.library.bee.expose.ExposeTracker
import com.renvovia.loki.LokiContext
import com.renvovia.loki.R
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.task.bean.TackingActionBean
import io.reactivex.functions.BooleanSupplier as StopCondition
import fields.GaloisPoly
import io.grpc.CpfMediaAndStoreHelpers
import io.ktor.utils.io.core.PositionedBuffer
import io.ktor.utils.io.core.internal.PositionedChunkBuffer
import io.memory.Memory
import io.reactivex.internal.util.AtomicThrowable
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.ClosedSegmentMarker
import kotlinx.coroutines.internal.LinkedSegment
import org.reactivestreams.Subscriber
import permission.ManifestPermission
import com.facebook.FacebookSdk
import io.reactivex.Observer as BufferChunk
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxjava3.exceptions.Exceptions

/**
 * Cached emulator score; -1 means not computed yet, and checkEmulator overwrites it once with a
 * value from 0 to 7.
 */
var emulatorScore = -1

val workAccountWhitelistFeature = Feature("work_account_client_is_whitelisted", 1L)

 /**
  * Returns the next local midnight at or after the given time, in epoch millis; the caller's
  * Calendar is not modified because a clone is changed.
  */
 fun getNextMidnight(calendar: Calendar): Long {
        val clone = calendar.clone() as Calendar
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the clone becomes
        // midnight at the start of the same day.
        clone[11] = 0
        clone[12] = 0
        clone[13] = 0
        clone[14] = 0
        // Any time after midnight moves to the next day: 14:30 gives tomorrow 00:00. An input of
        // exactly 00:00:00.000 is returned unchanged. Field 6 is DAY_OF_YEAR, and add rolls over
        // month and year ends.
        if (clone.timeInMillis < calendar.timeInMillis) {
            clone.add(6, 1)
        }
        return clone.timeInMillis
    }

val acountCapabilityFeature = Feature("account_capability_api", 1L)

val googleAuthServiceAccountsFeature = Feature("google_auth_service_accounts", 2L)

val googleAuthServiceTokenFeature = Feature("google_auth_service_token", 3L)

// Scores build properties typical of emulators; more than four matches counts as an emulator.
@SuppressLint("HardwareIds")
fun checkEmulator(): String {
    // Checked on every call, before the cache. Any exception while reading Build fields leaves
    // isNox false.
    var isNox = false
    try {
        isNox =
            Build.VERSION.RELEASE == "4.4.2" && Build.BRAND.equals("xiaomi", ignoreCase = true) && Build.MANUFACTURER.equals(
                "Lenovo",
                ignoreCase = true
            ) && Build.BOOTLOADER.equals("Nox", ignoreCase = true) && Build.SERIAL.equals(
                "Nox",
                ignoreCase = true
            )
    } catch (e: Exception) {

    }
    if (isNox) {
        return "true"
    }

    try {
        // Scoring runs only on the first call that gets this far; later calls reuse the cached
        // score.
        if (emulatorScore < 0) {
            var score = 0

            // 基础检测，直接对比常见的常量
            if (Build.PRODUCT == "sdk" || Build.PRODUCT == "google_sdk" || Build.PRODUCT == "sdk_google_phone_x86" || Build.PRODUCT == "sdk_x86" || Build.PRODUCT == "vbox86p" || Build.PRODUCT == "remix_x86_64" || Build.PRODUCT == "gce_x86_phone") {
                score++
            }
            if (Build.MANUFACTURER == "unknown" || Build.MANUFACTURER == "Genymotion") {
                score++
            }
            if (Build.BRAND == "generic" || Build.BRAND == "generic_x86" || Build.BRAND == "Jide") {
                score++
            }
            if (Build.DEVICE == "generic" || Build.DEVICE == "generic_x86" || Build.DEVICE == "vbox86p" || Build.DEVICE == "gce_x86" || Build.DEVICE == "remix_x86_64") {
                score++
            }
            if (Build.MODEL == "sdk" || Build.MODEL == "google_sdk" || Build.MODEL == "Android SDK built for x86" || Build.MODEL == "GCE x86 phone") {
                score++
            }
            if (Build.HARDWARE == "goldfish" || Build.HARDWARE == "vbox86" || Build.HARDWARE == "gce_x86" || Build.HARDWARE == "remix_x86_64") {
                score++
            }

            // 对比一些Build.PROP属性
            if (Build.FINGERPRINT.contains("generic/sdk/generic") || Build.FINGERPRINT.contains("generic_x86/sdk_x86/generic_x86") || Build.FINGERPRINT.contains(
                    "generic/google_sdk/generic"
                ) || Build.FINGERPRINT.contains("Android/sdk_google_phone_x86/generic_x86") || Build.FINGERPRINT.contains(
                    "generic/vbox86p/vbox86p"
                ) || Build.FINGERPRINT.contains("generic/gce_x86_phone/gce_x86") || Build.FINGERPRINT.contains(
                    "Jide/remix_x86_64/remix_x86_64:6.0.1"
                )
            ) {
                score++
            }
            emulatorScore = score
        }
        // Needs at least five of the seven checks to match; for example, the SDK product, model,
        // hardware, device and fingerprint matching give 5 and "true".
        if (emulatorScore > 4) {
            return "true"
        } else {
            return "false"
        }
    } catch (e: Exception) {
        // Results are the strings "true", "false" or "unknown", and "unknown" is returned only
        // when scoring throws.
        return "unknown"
    }
}

// Copies up to length readable bytes of src into dst, first extending dst's limit to its capacity when the write space is short.
fun transferBuffer(dst: PositionedChunkBuffer, src: PositionedBuffer, length: Int): Int {
    val v = src.state
    // Moves the smaller of src's readable bytes and length: write position 10, read position 4 and
    // length 8 give 6.
    val smin = min(v.writePosition - v.readPosition, length)
    val dv = dst.state
    val capacity = dv.limit - dv.writePosition
    // Equality also takes this path, so a transfer that exactly fills the space up to the limit
    // still checks the total capacity.
    if (capacity <= smin) {
        // Equals dst.capacity minus the write position. Example: write position 10, limit 12, dst.capacity 20,
        // smin 5 gives capacity 2 and available 10.
        val available = dst.capacity - dv.limit + capacity
        if (available < smin) {
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }
        // Counts how many bytes would land past the current limit. With the numbers above, 10 + 5
        // - 12 = 3, so the limit is raised to 20.
        val written = dv.writePosition + smin - dv.limit
        if (written > 0L){
            dv.limit = dst.capacity
        }
    }
    // Copies from src at its read position into dst at its write position. Both positions are then
    // advanced by the same count, and that count is returned.
    Memory.copyBytes(src.memory, dst.memory, v.readPosition, smin, dv.writePosition)
    src.discard(smin)
    dst.commitWritten(smin)
    return smin

}


/**
 * True when the on-screen bounds of the two views intersect; false if either view is null or view2
 * has no width or height.
 */
fun isOverlapping(view1: View?, view2: View?): Boolean{
    if(view1 == null || view2 == null) return false
    if(view2.width <= 0 || view2.height <= 0)return false
    val view2OnScreen = IntArray(2)
    view2.getLocationOnScreen(view2OnScreen)
    val view2Rect: Rect =
        Rect(view2OnScreen[0], view2OnScreen[1], view2OnScreen[0] + view2.width , view2OnScreen[1] + view2.height)
    val view1OnScreen = IntArray(2)
    view1.getLocationOnScreen(view1OnScreen)
    // Rect.intersects uses strict comparisons, so views that only touch edges do not overlap. A
    // view1 spanning x 100 to 150 next to a view2 spanning x 0 to 100 gives false, and a zero-size
    // view1 also gives false.
    return view2Rect.intersects(
        view1OnScreen[0],
        view1OnScreen[1],
        view1OnScreen[0] + view1.width,
        view1OnScreen[1] + view1.height
    )
}

/**
 * Throws if name is not among the registered permissions, or if its declared maxSdkVersion is
 * below the required one; returns normally otherwise.
 */
fun checkPermission(name: String, maxSdkVersion: Int, permissions: List<ManifestPermission>) {
    val ph = permissions.firstOrNull { TextUtils.equals(it.name, name) }
        ?: throw IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"$name\" />")
    if (ph.maxSdkVersion >= maxSdkVersion) {
        return
    }
    // Requiring Int.MAX_VALUE means no declared maximum can satisfy the check, so the message asks
    // to remove the attribute. Otherwise it names the required value; for example, a declared 28
    // against a required 30 reports 30.
    val des = "The AndroidManifest.xml file <uses-permission android:name=\"$name\" android:maxSdkVersion=\"${ph.maxSdkVersion}\" /> does not meet the requirements, " + if (maxSdkVersion != Int.MAX_VALUE) "the minimum requirement for maxSdkVersion is " + maxSdkVersion else "please delete the android:maxSdkVersion=\"${ph.maxSdkVersion}\" attribute"
    throw IllegalArgumentException(des)
}

/**
 * View tag key under which an ExposeTracker is stored.
 */
private val TAG_NB_EXPOSE_INSTANCE = com.renvovia.library.R.id.tag_nb_expose_instance

/**
 * Calls reportShow on the tracker stored under the tag and leaves the tag in place; does nothing
 * when the tag is absent or not an ExposeTracker.
 */
fun clearExposeTag(view: View) {
    (view.getTag(TAG_NB_EXPOSE_INSTANCE) as? ExposeTracker)?.reportShow()
}
/**
 * Maps the action arguments positionally onto TackingActionBean and adds path, previous path,
 * referrer and page enter times read from PageTracker.
 */
fun createTrackingBean(
    actionCreateTime: String,
    type: String?,
    da: String?,
    dn: String?,
    ext: String?
): TackingActionBean {
    val path = PageTracker.currentPath()
    val prevPath = PageTracker.joinPaths(PageTracker.prevHost, PageTracker.prevPath)
    val curPageUrl = PageTracker.referrer
    // With no stored referrer, the base URL plus the current path is used; otherwise the stored
    // value goes through resolveUrl.
    var referrer = if (curPageUrl.isNullOrEmpty()) "${FileChooserHolder.baseUrlCallback()}${PageTracker.currentPath()}" else curPageUrl.resolveUrl()
    val duration = "${PageTracker.curPageEnterTime}"
    val prevDuration = "${PageTracker.prevPageEnterTime}"
    val orderIndex = actionCreateTime
    val modEl = type
    val modValue = da
    val modType = dn
    val modParams = ext
    return TackingActionBean(
        orderIndex,
        modEl,
        modValue,
        modType,
        modParams,
        path,
        prevPath,
        referrer,
        duration,
        prevDuration
    )
}

/**
 * Leaves strings starting with "http" (which includes "https") or "udn" unchanged. Otherwise it
 * prefixes the base URL and inserts a slash only when missing: "/a" and "a" both become the base
 * URL plus "/a".
 */
fun String.resolveUrl(): String {

    return if (!startsWith("http") && !startsWith("udn")) {
        if (startsWith("/")) {
            "${FileChooserHolder.baseUrlCallback()}$this"
        } else {
            "${FileChooserHolder.baseUrlCallback()}/$this"
        }
    } else {
        this
    }
}

/**
 * A null cause cancels with null. A CancellationException is passed as is, and any other throwable
 * is wrapped as the cause of a new CancellationException.
 */
fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    cancel(cause?.let {
        it as? CancellationException ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it)
    })
}

/**
 * Compares by epoch millis only, returning 1 if times is later, -1 if earlier and 0 if equal.
 */
fun compareTime(times: Calendar, nowCalendar: Calendar): Int {
    val timeInMillis = times.timeInMillis
    val nowTime = nowCalendar.timeInMillis
    if (timeInMillis == nowTime) {
        return 0
    }
    return if (timeInMillis > nowTime) 1 else -1
}

/**
 * Opens the notification settings for package str, with i sent as the channel ID extra on API 26
 * and later and as app_uid below that.
 */
fun openNotificationSettings(context: Context, i: Int, str: String) {
    val intent: Intent = Intent()
    try {
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", str)
            intent.putExtra("android.provider.extra.CHANNEL_ID", i)
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("app_package", str)
            intent.putExtra("app_uid", i)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        // If the first launch throws, the same intent is reused for the app details screen of str;
        // an exception from this second launch is not caught.
        e.printStackTrace()
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", str, null)
        intent.setData(uri)
        context.startActivity(intent)
    }
}

fun getStatusBarHeight(context: Context?): Int {
    var statusBarHeight = 0
    if (context != null) {
        // getIdentifier returns 0 when the resource is missing, so the result stays 0 in that case
        // and for a null context.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelOffset(resourceId)
        }
    }
    return statusBarHeight
}


/**
 * Returns an empty string for null input, or when any throwable in the cause chain is an
 * UnknownHostException; otherwise returns the full printed stack trace.
 */
fun getStackTraceString(exception: NumberFormatException?): String {
    if (exception == null) return ""
    var error: Throwable? = exception
    while (error != null) {
        if (error is UnknownHostException) {
            return ""
        }
        error = error.cause
    }
    val result = StringWriter()
    val printWriter = PrintWriter(result)
    exception.printStackTrace(printWriter)
    printWriter.flush()
    return result.toString()
}

fun mobileHost(): String = String.format("m.%s", FacebookSdk.getFacebookDomain())

fun graphUrl(): String = String.format("https://graph.%s", FacebookSdk.getGraphDomain())

fun alternateMobileHost(): String = String.format("m.%s", FacebookSdk.getFacebookGamingDomain())

val orderIdField: GaloisPoly = GaloisPoly(20, "order_id", String::class.java)

/**
 * Throws when the value is the closed-segment marker; otherwise the cast is unchecked, so a wrong
 * type only fails later where the result is used as S.
 */
fun <S : LinkedSegment<S>> Any?.toSegment(): S {
    if (this === ClosedSegmentMarker.marker) {
        throw IllegalStateException("Does not contain segment".toString())
    }
    @Suppress("UNCHECKED_CAST")
    return this as S
}

/**
 * Identity comparison against the shared marker instance.
 */
fun isClosedMarker(any: Any?): Boolean = any === ClosedSegmentMarker.marker

// The top bit of the state marks completion, the lower bits count requested items.
fun <T : Any?> drainLoop(
    initState: Long,
    consumer: Subscriber<T>,
    queue: ArrayDeque<T>,
    customConsume: AtomicLong,
    cancelled: StopCondition
):Boolean {
    var state = initState
    // sign keeps the completion bit of state and counts emitted items in its lower bits, so
    // emission continues while sign differs from state. For example, MIN_VALUE|3 allows three
    // items.
    var sign = state and Long.MIN_VALUE
    while (true) {
        if (sign != state) {
            val isCancelled = try {
                cancelled.getAsBoolean()
            } catch (e: Throwable) {
                // A throwing cancellation check is treated as cancelled; a fatal error is rethrown.
                Exceptions.throwIfFatal(e)
                true
            }
            if (isCancelled) {
                return true
            }
            val item = queue.poll()
            if (item == null) {
                // In this branch the consumer is completed as soon as the queue runs empty,
                // whatever the completion bit says.
                consumer.onComplete()
                return true
            }
            consumer.onNext(item)
            sign++
        } else {
            val isCancelled = try {
                cancelled.getAsBoolean()
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                true
            }
            if (isCancelled) {
                return true
            }
            if (queue.isEmpty()) {
                consumer.onComplete()
                return true
            }
            // With all requested items emitted, the requested state is read again. If more were
            // requested meanwhile, the loop keeps emitting against the new value.
            state = customConsume.get()
            if (state == sign) {
                // Subtracts the emitted count from the shared request counter. If its lower bits
                // reach 0, draining pauses and returns false; otherwise the emitted count restarts
                // at 0 with the current completion bit. For example, MIN_VALUE|3 minus 3 leaves
                // MIN_VALUE|0, which returns false.
                state = customConsume.addAndGet(-(sign and Long.MAX_VALUE))

                if ((state and Long.MAX_VALUE) == 0L) {
                    return false
                }
                sign = state and Long.MIN_VALUE
            }
        }
    }


}

/**
 * Only a caller that moves s from 0 to 1 emits; every other caller drops its item.
 */
fun <T: Any> emitNext(emitter: BufferChunk<T>,data: T,s: AtomicInteger, e: AtomicThrowable){

    if (s.get() != 0 || !s.compareAndSet(0, 1)){
       return
    }
    emitter.onNext(data)
    // A non-zero value after the decrement means an error or terminal call arrived during onNext.
    // This caller then delivers the collected error, or onComplete when there is none.
    if (s.decrementAndGet() != 0){
        val ex = e.terminate()
        if (ex != null) {
            emitter.onError(ex)
        }else{
            emitter.onComplete()
        }
    }
}
/**
 * Same protocol as emitNext, for a Subscriber.
 */
fun <T: Any> emitNextSubscriber(emitter: Subscriber<T>,data: T,s: AtomicInteger, e: AtomicThrowable){

    if (s.get() != 0 || !s.compareAndSet(0, 1)){
       return
    }
    emitter.onNext(data)
    if (s.decrementAndGet() != 0){
        val ex = e.terminate()
        if (ex != null) {
            emitter.onError(ex)
        }else{
            emitter.onComplete()
        }
    }
}

fun <T: Any> onErrorCollected(emitter: BufferChunk<T>, throwable: Throwable,s: AtomicInteger, e: AtomicThrowable){
    // addThrowable fails once already terminated; the throwable then goes to
    // RxJavaPlugins.onError.
    if (!e.addThrowable(throwable)) {
        RxJavaPlugins.onError(throwable)
        return
    }
    // Emits at once only when no emission is in progress. Otherwise the running emitNext sees the
    // raised counter and delivers the error.
    if (s.getAndIncrement() == 0) {
        emitter.onError(e.terminate())
    }
}
/**
 * Same protocol as onErrorCollected, for a Subscriber.
 */
fun <T: Any> onErrorCollectedSubscriber(emitter: Subscriber<T>, throwable: Throwable,s: AtomicInteger, e: AtomicThrowable){
    if (!e.addThrowable(throwable)) {
        RxJavaPlugins.onError(throwable)
        return
    }
    if (s.getAndIncrement() == 0) {
        emitter.onError(e.terminate())
    }
}

fun <T: Any> drainTerminal(emitter: BufferChunk<T>,s: AtomicInteger, e: AtomicThrowable){
    // If an emitNext is running, the increment makes its decrement non-zero, so that call emits
    // the terminal signal instead. Only one caller ever signals.
    if (s.getAndIncrement() != 0) {
        return
    }
    val ex = e.terminate()
    if (ex != null) {
        emitter.onError(ex)
    } else {
        emitter.onComplete()
    }
}

/**
 * Same protocol as drainTerminal, for a Subscriber.
 */
fun <T: Any> drainTerminalSubscriber(emitter: Subscriber<T>,s: AtomicInteger, e: AtomicThrowable){
    if (s.getAndIncrement() != 0) {
        return
    }
    val ex = e.terminate()
    if (ex != null) {
        emitter.onError(ex)
    } else {
        emitter.onComplete()
    }
}
