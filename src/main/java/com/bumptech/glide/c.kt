package com.bumptech.glide

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import com.google.android.exoplayer2.audio.AudioAttributes as AudioAttributesConfig
import com.google.android.exoplayer2.util.Util
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.AttributionIdentifiers
import com.facebook.appevents.PersistedEvents
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.measurement.internal.j4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.play.core.internal.z_2
import com.google.firebase.crashlytics.internal.common.x_2
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.hjq.permissions.PermissionFragment
import com.renvovia.business.body.category.FilterItemBody
import com.renvovia.common.util.FileUriUtils
import digest.DigestHolder
import digest.DigestPool
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder as ErrorCorrector
import eventstate.SessionState
import events.EventBundleListener
import filter.FilterListener
import com.google.zxing.common.reedsolomon.GenericGF as GaloisFields
import header.ImageTypeReader
import okhttp3.Headers.Builder as HeaderListBuilder
import identity.DeviceIdentity
import com.bumptech.glide.load.Options
import imaging.ObjectFactory
import inapp.DismissTimerHandler
import inapp.MessageDisplay
import inappcallbacks.DisplayCallbacksImpl
import com.google.android.gms.common.internal.Preconditions
import permission.ActivityStarter
import app.permission.PermissionInterceptor as PermissionRequestHandler
import callbacks.NotificationListCallback
import reactive.EmitterSource
import reactive.SingleEmitterWrapper
import util.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import rxevents.EventEmitter
import appcontext.AppContextHolder
import splitinstall.SplitFileLocator
import com.google.android.gms.tasks.OnSuccessListener as SuccessListener
import timer.FinishCallback
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeoutException

// a_2 tells which role this instance plays; b holds the object that role works on.
class c(@JvmField var b: Any?, @JvmField var a_2: Int) :
    ObjectFactory, ResourceTranscoder<Bitmap, BitmapDrawable>, ImageTypeReader, com.google.android.gms.common.internal.d_2, SuccessListener<Any?>,
    Continuation<Any?, Any?>, FinishCallback, EventBundleListener, PermissionRequestHandler, ActivityStarter,
    FilterListener, EmitterSource {

    companion object {
        @JvmStatic
        fun x(manager: AssetManager, file: File): Int {
            return z_2.k(
                manager, "addAssetPath", Int::class.javaObjectType,
                String::class.java, file.path,
            )
                .also { Log.d("SplitCompat", "addAssetPath completed with $it") }
        }
    }

    constructor(refresh: RefreshLayout) : this(refresh, 27)

    constructor() : this(null, 3) {
        b = DigestPool(this)
    }

    constructor(kind: Int, ignored: Int) : this(when (kind) {
        7 -> Bundle()
        18 -> null
        19 -> ErrorCorrector(GaloisFields.MAXICODE_FIELD_64)
        else -> HashMap<Any, Any>()
    }, kind)

    constructor(i: Int) : this(null, 26) {
        b = j4_2(this, i)
    }

    constructor(resources: Resources) : this(resources, 5)

    override fun a(): Any {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            return DigestHolder(digest)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun b(result: ConnectionResult) {
        if (result.b == 0) {
            (this.b as com.google.android.gms.common.internal.f).getRemoteService(
                null, (this.b as com.google.android.gms.common.internal.f).scopes
            )
            return
        }

        if (com.google.android.gms.common.internal.f.zzc(this.b as com.google.android.gms.common.internal.f) != null) {
            com.google.android.gms.common.internal.f.zzc(this.b as com.google.android.gms.common.internal.f)!!.b(result)
        }
    }

    @Synchronized
    fun i(events: PersistedEvents) {
        for ((key, value) in events.entrySet()) {
            val session = s(key)
            if (session != null) {
                for (event in value) {
                    session.addEvent(event)
                }
            }
        }
    }

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        val resources = b as Resources
        return LazyBitmapDrawableResource.obtain(resources, resource)
    }

    @Throws(IOException::class)
    override fun k(parser: ImageHeaderParser): ImageHeaderParser.ImageType {
        try {
            return parser.getType(b as InputStream)
        } finally {
            (b as InputStream).reset()
        }
    }

    // mode 0 uses every codeword; mode 1 and 2 use only the even or the odd ones
    @Throws(ChecksumException::class)
    fun l(data: ByteArray, offset: Int, dataCount: Int, ecCount: Int, mode: Int): Int {
        val total = dataCount + ecCount
        val divisor = if (mode == 0) 1 else 2
        val codewords = IntArray(total / divisor)
        for (index in 0 until total) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index / divisor] = data[index + offset].toInt() and 255
            }
        }
        try {
            val corrected = (b as ErrorCorrector).decodeWithECCount(codewords, ecCount / divisor)
            for (index in 0 until dataCount) {
                if (mode == 0 || index % 2 == mode - 1) {
                    data[index + offset] = codewords[index / divisor].toByte()
                }
            }
            return corrected
        } catch (e: ReedSolomonException) {
            throw ChecksumException.getChecksumInstance()
        }
    }

    // the remaining part of a 300 ms minimum, passed in the upper 16 bits
    fun m() {
        (b as RefreshLayout).finishRefresh()
    }

    fun n() {
        (b as RefreshLayout).finishLoadMore()
    }

    @Synchronized
    fun o(accessTokenAppIdPair: AccessTokenAppIdPair): SessionState? {
        return (b as HashMap<AccessTokenAppIdPair, SessionState>)[accessTokenAppIdPair]
    }

    override fun onFinish() {
        val handler = b as DismissTimerHandler
        if (handler.display.message != null && handler.display.callbacks != null) {
            val callbacks = handler.display.callbacks
            (callbacks as DisplayCallbacksImpl).messageDismissed(
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO
            )
        }
        MessageDisplay.dismiss(handler.display, handler.host)
    }

    override fun onSuccess(o: Any?) {
        val storage = b as com.google.android.play.core.assetpacks.o_2
        val list = o as List<*>
        val expected = storage.b.a()
        for (file in storage.e() as ArrayList<File>) {
            if (list.contains(file.name)) {
                continue
            }
            val actual = com.google.android.play.core.assetpacks.o_2.b(file, true)
            if (actual == expected) {
                continue
            }
            com.google.android.play.core.assetpacks.o_2.g(file)
        }
    }

    @Synchronized
    fun q(): Int {
        var totalEvents = 0
        val values = (b as HashMap<*, SessionState>).values.iterator()
        while (values.hasNext()) {
            totalEvents += values.next().getEventCount()
        }
        return totalEvents
    }

    // -1 when fewer than two bytes remain after the offset
    fun r(i: Int): Short {
        return if ((b as ByteBuffer).remaining() - i >= 2) {
            (b as ByteBuffer).getShort(i)
        } else (-1).toShort()
    }

    @Synchronized
    fun s(accessTokenAppIdPair: AccessTokenAppIdPair): SessionState? {
        var session = (b as HashMap<AccessTokenAppIdPair, SessionState>)[accessTokenAppIdPair]
        if (session == null) {
            val context = AppContextHolder.getContext()
            val defaultIdentity = DeviceIdentity.DEFAULT
            val identity = AttributionIdentifiers.getAttributionIdentifiers(context)
            if (identity != null) {
                session = SessionState(identity, AppEventsLogger.getAnonymousAppDeviceGUID(context))
            }
        }

        return session?.also { (b as HashMap<AccessTokenAppIdPair, SessionState>).put(accessTokenAppIdPair, it) }
    }

    @Synchronized
    fun t(): MutableSet<*> {
        return (b as HashMap<*, *>).keys
    }

    override fun then(task: Task<Any?>): Any? {
        val utils = b as StringUtils

        if (!task.isSuccessful) {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            Log.e("RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - ${exception!!.message}" +
                        "\n\n Failing open with a fake token.")
            return utils.continueWithToken("NO_RECAPTCHA")
        }

        return utils.continueWithToken(task.result as String)
    }

    override fun toString(): String {
        return when(a_2) {
            29 -> {
                buildString {
                    for (i in 0..<(b as Array<String?>).size / 2) {
                        append((b as Array<String?>).getOrNull(2 * i))
                        append(": ")
                        append((b as Array<String?>).getOrNull(2 * i + 1))
                        append("\n")
                    }
                }
            }
            else -> super.toString()
        }
    }

    fun u(settings: com.google.firebase.crashlytics.internal.settings.c, thread: Thread, throwable: Throwable) {
        val controller = b as com.google.firebase.crashlytics.internal.common.m_2

        synchronized(controller) {
            val message = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.e.w(
                com.google.firebase.crashlytics.internal.common.i_2(controller, currentTimeMillis, throwable, thread, settings))
            try {
                x_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }
    @Synchronized
    fun v(context: Context, set: HashSet<File?>) {
        val assetManager = context.assets
        for (file in set) {
            x(assetManager, file!!)
        }
    }
    @Synchronized
    fun w(context: Context, set: HashSet<String?>): Boolean {
        var strictPolicy: StrictMode.ThreadPolicy? = null
        try {
            strictPolicy = StrictMode.getThreadPolicy()
            StrictMode.allowThreadDiskReads()
            StrictMode.allowThreadDiskWrites()
        } catch (e2: Exception) {
            Log.i("SplitCompat", "Unable to set up strict mode.", e2)
        }
        return try {
            val set2 = HashSet<File?>()
            for (s in set) {
                set2.add((b as SplitFileLocator).getSplitFile(s!!))
            }
            v(context, set2)
            true
        } catch (e3: Exception) {
            Log.e("SplitCompat", "Error installing additional splits", e3)
            false
        } finally {
            if (strictPolicy != null) {
                StrictMode.setThreadPolicy(strictPolicy)
            }
        }
    }

    override fun c(emitter: SingleEmitterWrapper<File?>) {
        emitter.onSuccess(FileUriUtils.getFileUri(b as File))
    }

    override fun d(body: FilterItemBody, i: Int) {

    }

    override fun onPermissionsGranted(activity: Activity, permissions: ArrayList<*>, grantedPermissions: ArrayList<*>, allGranted: Boolean, callback: NotificationListCallback?) {
        callback?.onResult(grantedPermissions as ArrayList<String>, allGranted)
    }

    override fun f(i: Int, bundle: Bundle) {
        if(i == 2)
            (b as EventEmitter)
                .onNext(bundle.getString("events"))
    }

    override fun g() {

    }

    override fun onPermissionsDenied(activity: Activity, permissions: ArrayList<*>, grantedPermissions: ArrayList<*>, allGranted: Boolean, callback: NotificationListCallback?) {
        kotlin.reflect.jvm.internal.impl.types.a.a(grantedPermissions, allGranted, callback)
    }

    override fun requestPermissions(activity: Activity, permissions: ArrayList<*>, callback: NotificationListCallback?) {
        PermissionFragment.a(activity, ArrayList(permissions as ArrayList<String>), this, callback)
    }

    override fun startActivityForResult(intent: Intent, i: Int) {
        (b as Fragment).startActivityForResult(intent, i)
    }

    constructor(headers: HeaderListBuilder, ignored: Int) : this(headers)

    constructor(headers: HeaderListBuilder) : this(headers.build().flatMap { listOf(it.first, it.second) }.toTypedArray<String?>(), 29)

    constructor(config: AudioAttributesConfig, ignored: Int) : this(config)

    constructor(config: AudioAttributesConfig) : this(AudioAttributes.Builder()
        .setContentType(config.contentType)
        .setFlags(config.flags)
        .setUsage(config.usage)
        .apply {
            if (Util.SDK_INT >= 29) {
                setAllowedCapturePolicy(config.allowedCapturePolicy)
            }
            if (Util.SDK_INT >= 32) {
                setSpatializationBehavior(config.spatializationBehavior)
            }
        }
        .build(), 8)

    constructor(fragment: Fragment?) : this(fragment, 21)

    constructor(bs: ByteArray, i: Int) : this((ByteBuffer.wrap(bs).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(i), 4)
}
