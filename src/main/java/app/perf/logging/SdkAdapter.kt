package app.perf.logging

import com.google.android.exoplayer2.util.TraceUtil
import action.ActionHandler
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewTreeObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cart.CartGoodsExposeBean
import app.crash.CrashShieldTracker
import app.glide.AppRequestManager
import app.tracking.TrackingReporter
import appcontext.AppContextProvider
import buffer.BufferHolder
import app.rx.functions.Function5
import codec.CodecConfig
import codec.CodecFactory
import codec.CodecHandle
import codec.CodecWrapper
import com.bumptech.glide.load.resource.bitmap.e0_2
import com.bumptech.glide.manager.f
import com.bumptech.glide.manager.l_2
import com.bumptech.glide.manager.n_2
import com.facebook.FacebookException
import com.facebook.internal.BoltsMeasurementEventListener
import com.facebook.login.DeviceAuthDialog
import com.google.android.play.core.internal.j_2
import com.google.android.play.core.internal.y_2
import com.google.android.play.core.internal.z_2
import com.renvovia.business.util.ImageFileUtil
import com.renvovia.business.widget.webview.CommonWebContainerActivity
import com.renvovia.common.util.ActivityUtils
import com.renvovia.payment.manager.PaymentManager
import exposure.ExposureListener
import fileopener.FileSourceFactory
import io.grpc.a1_2
import mapping.DelegatingResolver
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionStatus
import provider.AssetCodecSource
import provider.ProviderLookup
import recorder.TrackingRecorder
import resource.ResourceLoader
import sdkinternal.ErrorClassification
import sdkinternal.SdkSettings
import selection.ProviderResult
import source.SourceOptions
import tracking.event.TrackingExposeEventBean
import viewutil.DeviceCapabilities
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet

/** Shared adapter; callbacks that combine several behaviours branch on [kind]. */
class SdkAdapter() :
    l_2,
    FileSourceFactory,
    e0_2,
    f,
    ResourceLoader,
    CodecFactory,
    AssetCodecSource,
    y_2,
    j_2,
    ActionHandler,
    ExposureListener,
    DelegatingResolver,
    a1_2,
    Function5 {

    @JvmField
    var kind: Int = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }

    // Kinds outside 8..23 fall back to 7; the second argument is not used.
    constructor(kind: Int, extra: Int) : this() {
        this.kind = if (kind in 8..23) kind else 7
    }

    constructor(timestamp: Long, kind: Int, options: SourceOptions?) : this() {
        this.kind = kind
    }

    override fun getResourceClass(): Class<*> = ParcelFileDescriptor::class.java

    @Throws(FileNotFoundException::class)
    override fun mapToResource(file: File?): Any {
        // Opened read-only. The descriptor is closed through close().
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    @Throws(IOException::class)
    override fun close(handle: Any?) {
        (handle as ParcelFileDescriptor).close()
    }

    override fun zza(): Any = BufferHolder()

    override fun registerSets(config: Any?) {}

    override fun currentKind(): Int = kind

    override fun c(elementSource: Any?, files: ArrayList<*>?, directory: File?, errors: ArrayList<*>?): Array<Any?> {
        @Suppress("UNCHECKED_CAST")
        return z_2.m(elementSource, "makePathElements", List::class.java, files, directory, List::class.java, errors) as Array<Any?>
    }

    @Throws(IOException::class)
    override fun createCodec(info: CodecConfig): CodecHandle {
        var codec: MediaCodec? = null
        try {
            codec = createCodecByName(info)

            TraceUtil.beginSection("configureCodec")
            codec.configure(info.format, info.surface, info.crypto, 0)
            TraceUtil.endSection()

            TraceUtil.beginSection("startCodec")
            codec.start()
            TraceUtil.endSection()
            return CodecWrapper(codec)
        } catch (e: IOException) {
            // The codec is released before the error is rethrown, so a failed configure or start
            // does not keep a codec instance open.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    @Throws(IOException::class)
    override fun i(extractor: MediaExtractor, src: Any?) {
        extractor.setDataSource((src as ParcelFileDescriptor).fileDescriptor)
    }

    override fun o(retriever: MediaMetadataRetriever, src: Any?) {
        retriever.setDataSource((src as ParcelFileDescriptor).fileDescriptor)
    }

    override fun l(
        glideInstance: com.bumptech.glide.b_2,
        lifecycle: com.bumptech.glide.manager.g_2,
        treeNode: n_2,
        context: Context
    ): com.bumptech.glide.r_2 {
        return AppRequestManager(glideInstance, lifecycle, treeNode, context)
    }

    override fun d() {}

    override fun e() {}

    override fun g() {}

    override fun onExposeStateChanged() {}

    override fun onItemExposed(token: Any?) {
        if (kind == 0) {
            // Kind 0 reports cart exposures with the label "goods:<spuId>:<section>:<row>". Other
            // kinds report the event bean's own category and label. Tokens of any other type are
            // ignored.
            if (token is CartGoodsExposeBean) {
                TrackingReporter.trackShow("BAG:goods", "goods:" + token.spuId + ":" + token.section + ":" + token.row)
            }
        } else {
            if (token is TrackingExposeEventBean) {
                TrackingReporter.trackShow(token.eventCategory, token.eventLabel)
            }
        }
    }

    override fun resolve(context: Context?, id: String?, lookup: ProviderLookup): ProviderResult {
        return when (kind) {
            26 -> {
                val result = ProviderResult(2)

                // Kind 26 asks for the remote version first and takes it when it is non-zero. The
                // local version is read only when the remote one is 0, and then a non-zero local
                // version gives selection -1.
                if (lookup.getRemoteVersion(context, id, true).also { result.remoteVersion = it } != 0) {
                    result.selection = 1
                } else {
                    result.localVersion = lookup.getLocalVersion(context, id)
                    if (result.localVersion != 0) result.selection = -1
                }
                result
            }
            else -> {
                val result = ProviderResult(2)
                result.localVersion = lookup.getLocalVersion(context, id)
                // The remote lookup is called with true only when there is no local version.
                if (result.localVersion != 0) {
                    result.remoteVersion = lookup.getRemoteVersion(context, id, false)
                } else {
                    result.remoteVersion = lookup.getRemoteVersion(context, id, true)
                }

                // Ties go to remote: local 3 and remote 3 select 1. Selection stays 0 only when
                // both are 0.
                if (result.localVersion == 0 && result.remoteVersion == 0) result.selection = 0
                else if (result.remoteVersion >= result.localVersion) result.selection = 1
                else result.selection = -1
                result
            }
        }
    }

    override fun perform() {
        when (kind) {
            // Kind 0 finishes the other activities, leaving CommonWebContainerActivity open. Every
            // other kind notifies the payment callback, or does nothing if no callback is set.
            0 -> ActivityUtils.finishOtherActivities(CommonWebContainerActivity::class.java)
            1 -> PaymentManager.paymentCallback?.onComplete()
            else -> PaymentManager.paymentCallback?.onComplete()
        }
    }

    /**
     * Compresses the image at the given path. With a positive [kind] as target size the image is
     * downsampled, rotated and drawn into a PNG temp file; otherwise Luban is used.
     */
    override fun apply(o: Any?): Any? {
        val path = o as String
        val newOptions = BitmapFactory.Options()
        // This pass reads only the dimensions, so no pixels are allocated before the sample size
        // is chosen.
        newOptions.inJustDecodeBounds = true
        newOptions.inSampleSize = 1
        FileInputStream(path).use { BitmapFactory.decodeStream(it, null, newOptions) }

        val targetW = kind
        if (targetW > 0) {
            val options = BitmapFactory.Options()
            val longSideLength = Math.max(newOptions.outWidth, newOptions.outHeight)

            // The decode step is 8, 4 or 2 when the long side is strictly more than that many
            // times the target, else 1. With a 4000 px long side and target 1000 that gives 2,
            // because 4000 is not more than 4000.
            val step = when {
                longSideLength > targetW * 8 -> 8
                longSideLength > targetW * 4 -> 4
                longSideLength > targetW * 2 -> 2
                else -> 1
            }

            options.inJustDecodeBounds = false
            options.inSampleSize = step

            val initialBitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it, null, options) }!!

            // Rotation is applied before sizing, so the target goes to whichever side is longer
            // after rotation.
            val matrix = Matrix()
            val rotation = ImageFileUtil.readRotationDegree(path)
            matrix.postRotate(rotation.toFloat())

            val workingBitmap = Bitmap.createBitmap(
                initialBitmap, 0, 0, initialBitmap.width, initialBitmap.height, matrix, true)

            val scaledWidth = workingBitmap.width
            val scaledHeight = workingBitmap.height

            var width: Int
            var height: Int
            // The long side becomes exactly the target and the short side keeps the ratio,
            // truncated. 3000x2000 with target 1000 gives 1000x666. Smaller images are scaled up
            // to the target too.
            if (scaledWidth >= scaledHeight) {
                width = targetW
                height = (scaledHeight * targetW * 1.0f / scaledWidth).toInt()
            } else {
                height = targetW
                width = (scaledWidth * targetW * 1.0f / scaledHeight).toInt()
            }

            val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(workingBitmap, null, Rect(0, 0, width, height), null)

            val ctx: Application = AppContextProvider.getApplication()
            val baseDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val path = baseDir?.path
            // The name has one-second resolution, so two calls in the same second produce the same
            // path.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val tempFileName = "${path}/tempFile_$timeStamp"
            val tempFile = File(tempFileName)

            val out = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect on the output.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
            val fos = FileOutputStream(tempFile)
            fos.write(out.toByteArray())
            fos.flush()
            fos.close()
            out.close()

            // All three bitmaps are recycled only after the bytes are written, since each one is
            // drawn from the one before it.
            initialBitmap.recycle()
            workingBitmap.recycle()
            resultBitmap.recycle()
            return tempFile
        } else {
            val ctx: Application = AppContextProvider.getApplication()

            // Without a positive target size, Luban compresses the file and the first result is
            // returned.
            val luban = top.zibin.luban.c(ctx)
            val entry = top.zibin.luban.b_2(path, 1)
            luban.c.add(entry)
            val result = luban.a()
            return result[0] as File
        }
    }

    /**
     * Synchronized so that concurrent first calls build and store only one shared classification.
     */
    @Synchronized
    fun getErrorClassification(): ErrorClassification {
        if (ErrorClassification.defaultClassification == null) {
            ErrorClassification.defaultClassification = createErrorClassification()
        }
        return ErrorClassification.defaultClassification as ErrorClassification
    }

    fun trackActivity(activity: Activity) {
        val adapter = TrackingRecorder.adapter
        // Recorders are keyed by the activity's hashCode, and the same key returns the existing
        // recorder.
        val key = activity.hashCode()

        val map: MutableMap<Int, Any>? =
            if (CrashShieldTracker.isTracked(TrackingRecorder::class.java)) null
            else try {
                TrackingRecorder.recorders
            } catch (ex: Throwable) {
                CrashShieldTracker.trackCrash(TrackingRecorder::class.java, ex)
                null
            }

        val recorder = map!!.getOrPut(key) { TrackingRecorder(activity) } as TrackingRecorder

        if (!CrashShieldTracker.isTracked(TrackingRecorder::class.java)) {
            try {
                if (!CrashShieldTracker.isTracked(recorder)) {
                    try {
                        // getAndSet makes sure the focus listener is added only once per recorder,
                        // even if the same activity is passed again.
                        if (!recorder.started.getAndSet(true)) {
                            val source = recorder.activityRef.get()
                            val rootView: View? = DeviceCapabilities.findRootView(source as Activity)
                            if (rootView != null) {
                                val observer: ViewTreeObserver = rootView.viewTreeObserver
                                // Adding a listener to a ViewTreeObserver that is no longer alive
                                // throws, so a dead observer is skipped.
                                if (observer.isAlive) {
                                    observer.addOnGlobalFocusChangeListener(recorder)
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        CrashShieldTracker.trackCrash(recorder, throwable)
                    }
                }
            } catch (throwable: Throwable) {
                CrashShieldTracker.trackCrash(TrackingRecorder::class.java, throwable)
            }
        }
    }

    companion object {
        @JvmField
        var instance: SdkAdapter? = null

        @JvmStatic
        fun checkValid(condition: Boolean) {
            val settingsFlag = SdkSettings.initFlag
            if (!condition) {
                throw FacebookException("Validation failed")
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(response: JSONObject): PermissionStatus {
            val declinedPermissions = ArrayList<String>()
            val expiredPermissions = ArrayList<String>()
            val granted = ArrayList<String>()
            val dialogFlag = DeviceAuthDialog.l
            val permissionsRoot = response.getJSONObject("permissions")
            val data = permissionsRoot.getJSONArray("data")

            for (i in 0 until data.length()) {
                val item = data.optJSONObject(i)
                val permission = item.optString("permission")
                // Entries with no name or named "installed" are skipped. Statuses other than
                // expired, granted or declined are dropped.
                if (permission.isNullOrEmpty() || permission == "installed") {
                    continue
                }
                val status = item.optString("status")
                when (status) {
                    "expired" -> expiredPermissions.add(permission)
                    "granted" -> granted.add(permission)
                    "declined" -> declinedPermissions.add(permission)
                }
            }

            return PermissionStatus(granted, declinedPermissions, expiredPermissions)
        }

        @JvmStatic
        fun putSplitItem(builder: HashMap<String, String>, key: String, value: String) {
            var v = value
            val adapter = TrackingRecorder.adapter
            when (key) {
                "r3" -> {
                    // Values starting with "m", "b" or "ge" become "m", and everything else,
                    // including empty, becomes "f".
                    v = if (v.startsWith("m") || v.startsWith("b") || v.startsWith("ge")) "m" else "f"
                }
                "r4", "r5" -> {
                    // Every run of characters that are not lowercase letters is removed, so
                    // "Ab-c1d" becomes "bcd".
                    v = value.replace(Regex("[^a-z]+"), "")
                }
                "r6" -> {
                    // Only the text before the first hyphen is kept, so "en-US" becomes "en".
                    if (value.contains("-")) v = value.split(Regex("-"))[0]
                }
            }
            builder[key] = v
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodecByName(`in`: CodecConfig): MediaCodec {
            val name = `in`.codecInfo.name
            // The n call is matched by the C call after the codec is created.
            TraceUtil.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            TraceUtil.endSection()
            return codec
        }

        @JvmStatic
        fun createErrorClassification(): ErrorClassification {
            // Each listed code maps to a null sub-code set.
            val otherCategories: HashMap<Int, Set<Int>?> = hashMapOf(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )

            val loginRecoverableCategories: HashMap<Int, Set<Int>?> = hashMapOf(
                102 to null,
                190 to null,
                412 to null
            )

            return ErrorClassification(
                null,
                otherCategories,
                loginRecoverableCategories,
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun registerListener(context: Context) {
            // When a listener already exists, nothing new is created or registered.
            if (BoltsMeasurementEventListener.a() != null) {
                BoltsMeasurementEventListener.a()
                return
            }

            val instance = BoltsMeasurementEventListener(context)

            if (!CrashShieldTracker.isTracked(BoltsMeasurementEventListener::class.java)) {
                try {
                    if (!CrashShieldTracker.isTracked(instance)) {
                        try {
                            val appContext = instance.a_2
                            // The receiver listens on the local broadcast manager only, so it does
                            // not receive system-wide broadcasts with this action.
                            LocalBroadcastManager
                                .getInstance(appContext)
                                .registerReceiver(instance, IntentFilter("com.parse.bolts.measurement_event"))
                        } catch (throwable: Throwable) {
                            CrashShieldTracker.trackCrash(instance, throwable)
                        }
                    }
                } catch (throwable: Throwable) {
                    CrashShieldTracker.trackCrash(
                        BoltsMeasurementEventListener::class.java, throwable)
                }
            }

            if (!CrashShieldTracker.isTracked(BoltsMeasurementEventListener::class.java)) {
                try {
                    // The new listener is stored only after registration has been attempted, and
                    // it is skipped if the class is already tracked.
                    BoltsMeasurementEventListener.b = instance
                } catch (throwable: Throwable) {
                    CrashShieldTracker.trackCrash(
                        BoltsMeasurementEventListener::class.java, throwable)
                }
            }

            BoltsMeasurementEventListener.a()
        }

        @JvmStatic
        fun parseErrorItems(response: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val allErrorJSONArray = response.optJSONArray("items")

            // An empty array gives null instead of an empty map.
            if (allErrorJSONArray.length() == 0) return null

            val items = HashMap<Int, HashSet<Int>?>()

            for (i in 0 until allErrorJSONArray.length()) {
                val errorRsp = allErrorJSONArray.optJSONObject(i) ?: continue
                val type = errorRsp.optInt("code")

                // Entries with code 0 or with no code are ignored.
                if (type != 0) {
                    val subCodesJSONArray = errorRsp.optJSONArray("subcodes")
                    // The set stays null when there are no subcodes. Zero subcodes are left out,
                    // so [0, 5] gives {5}.
                    var subcategories: HashSet<Int>? = null

                    if (subCodesJSONArray != null && subCodesJSONArray.length() > 0) {
                        subcategories = HashSet()
                        for (j in 0 until subCodesJSONArray.length()) {
                            val subCode = subCodesJSONArray.optInt(j)
                            if (subCode != 0) subcategories.add(subCode)
                        }
                    }
                    items[type] = subcategories
                }
            }
            return items
        }
    }
}
