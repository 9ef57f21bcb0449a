/*
 * Implements several library callback interfaces in one class, none doing real pooling or DRM
 * work: a Glide BitmapPool that allocates and recycles directly, an ExoPlayer DrmSessionManager
 * that rejects protected formats, a Retrofit converter that buffers response bodies, a failure
 * listener that logs, and a result callback that posts an EventBus message. There are no instance
 * fields, so all instances behave alike. The companion holds a lazily created shared instance,
 * four eagerly created ones, and helpers that build ProcessInfo values.
 */
package com.renvovia.business.cache

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as d_2
import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder
import com.google.android.exoplayer2.Format as p0_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.business.job.ResultCallback
import com.renvovia.business.msg.MessageId
import com.google.firebase.encoders.config.EncoderConfig as EncoderRegistry
import kotlin.coroutines.CoroutineContext
import okhttp3.ResponseBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import com.google.android.exoplayer2.analytics.PlayerId
import retrofit2.Converter
import t6.ProcessInfo
import app.lifecycle.ProcessInfoBuilder
import com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher as DrmContext
import com.google.android.exoplayer2.drm.DrmSession as DrmSessionInstance
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
import com.google.android.exoplayer2.drm.ErrorStateDrmSession as ErrorDrmSession
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import app.vessel3.VesselMessage

/**
 * Library callbacks the shrinker merged into one app class. Taken out: the measurement library's flag
 * supplier (k3_2.zza, reading the library's package-private zzng); the served library supplies its
 * own flags and never sees this class.
 */
open class AppComponentHub : d_2, FailureListener, ResultCallback,
    CoroutineContext.Key<CoroutineContext.Element>, Converter<Any, Any>,
    DrmSessionManager {

    companion object {
        @JvmField
        @Volatile
        var instance: AppComponentHub? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked check skip the lock once
         * set, and the check inside the lock stops two racing threads from each creating one.
         * Because instance is a public var, whatever a caller assigns there is returned instead.
         */
        @JvmStatic
        fun getInstance(): AppComponentHub? {
            if (instance == null) {
                synchronized(AppComponentHub::class.java) {
                    if (instance == null) {
                        instance = AppComponentHub()
                    }
                }
            }
            return instance
        }

        @JvmField
        val defaultInstance: AppComponentHub = AppComponentHub()

        @JvmField
        val alternateInstance: AppComponentHub = AppComponentHub()

        @JvmField
        val fallbackInstance: AppComponentHub = AppComponentHub()

        @JvmField
        val spareInstance: AppComponentHub = AppComponentHub()

        /**
         * pid and importance default to 0, and defaultProcess is always false here, unlike in
         * getSameUidProcesses.
         */
        @JvmStatic
        fun buildProcessInfo(
            processName: String,
            pid: Int = 0,
            importance: Int = 0
        ): ProcessInfo {
            return ProcessInfoBuilder(13).apply {
                this.processName = processName
                this.pid = pid
                this.importance = importance
                defaultProcess = false
            }.build()
        }

        /**
         * Keeps running processes whose uid equals this app's uid; a missing ActivityManager or
         * null list yields an empty result. defaultProcess is true only where the name equals the
         * application's processName, so a main process and one extra process give one marked
         * entry.
         */
        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
            val currentUid = context.applicationInfo.uid
            val currentProcessName = context.applicationInfo.processName

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            val appProcesses = activityManager?.runningAppProcesses.orEmpty()
                .filterNotNull()

            val sameUidProcesses = appProcesses.filter { it.uid == currentUid }

            return sameUidProcesses.map { amAppProcess ->
                ProcessInfoBuilder(13).apply {
                    // A null processName throws, ending the whole listing rather than skipping
                    // that entry.
                    processName = amAppProcess.processName ?: throw NullPointerException("Null processName")
                    pid = amAppProcess.pid
                    importance = amAppProcess.importance
                    defaultProcess = amAppProcess.processName == currentProcessName
                }.build()
            } as ArrayList<ProcessInfo>
        }
    }

    fun registerEncoders(hashMap: EncoderRegistry<*>) {
        // The transport library's own configurator registers these pairs: batch, request, client,
        // device, event and connection, each under its interface and its implementation.
        AutoBatchedLogRequestEncoder.CONFIG.configure(hashMap)
    }

    /**
     * Reads the whole body into memory and wraps that buffer in a new body, so the result stays
     * readable after the original is closed. The finally closes the original even when reading
     * throws. Content type and declared length are copied unchanged.
     */
    override fun convert(
        succ: Any
    ): Any {
        val responseBody = succ as ResponseBody
        return try {
            val buffer = Buffer()
            responseBody.source().readAll(buffer)
            ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer)
        } finally {
            responseBody.close()
        }
    }

    override fun acquireSession(
        eventDispatcher: DrmContext?,
        playlistItem: p0_2
    ): DrmSessionInstance? {
        // Formats without DRM init data need no session, so null lets them play in the clear.
        if (playlistItem.drmInitData == null) {
            return null
        }
        // Every protected format gets a session already in the error state, so playback fails with
        // the unsupported-scheme code.
        return ErrorDrmSession(
            DrmSessionException(
                UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
                PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED
            )
        )
    }

    override fun setPlayer(
        playbackLooper: Looper,
        playerId: PlayerId
    ) {
    }

    override fun getCryptoType(format: p0_2): Int {
        // Matches acquireSession: 0 is ExoPlayer's CRYPTO_TYPE_NONE and 1 its
        // CRYPTO_TYPE_UNSUPPORTED.
        return if (format.drmInitData != null) 1 else 0
    }

    override fun preacquireSession(
        eventDispatcher: DrmContext?,
        playlistItem: p0_2
    ): DrmSessionReference {
        // Nothing is preacquired, so there is nothing to release later.
        return DrmSessionReference.EMPTY
    }

    override fun release() {
    }

    override fun get(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        // Always a fresh allocation; nothing put into the pool comes back.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun prepare() {
    }

    override fun onFailure(it: Exception) {
        // Logs under the tag PlayCore; the exception is not rethrown.
        val message = String.format("Could not sync active asset packs. %s", it)
        Log.e("PlayCore", message)
    }

    override fun put(bitmap: Bitmap) {
        // Recycles at once instead of storing, so the caller must not use the bitmap afterwards.
        bitmap.recycle()
    }

    override fun getDirty(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Empty because nothing is held, so there is nothing to free.
     */
    override fun trimMemory(value: Int) {
    }

    override fun clearMemory() {
    }

    /** Nothing is pooled, so the pool holds nothing and its size can't change. */
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    /**
     * A non-GetUserInfoResponseBody result fails the cast; null posts nothing, and any other
     * result posts the same message whatever its content.
     */
    override fun onResult(result: Any?) {
        (result as GetUserInfoResponseBody?)?.let {
            EventBus.getDefault().post(VesselMessage(MessageId.MSG_JOB, "updateUserMessageNotice", 4))
        }
    }
}
