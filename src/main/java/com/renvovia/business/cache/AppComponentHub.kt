package com.renvovia.business.cache

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.bumptech.glide.load.engine.bitmap_recycle.d_2
import com.google.android.exoplayer2.p0_2
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.measurement.internal.k3_2
import com.google.android.play.core.assetpacks.l1_2
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.business.job.ResultCallback
import com.renvovia.business.msg.MessageId
import e7.EncoderRegistry
import app.lifecycle.ProcessInfoBuilder
import f7.EncoderConfigBuilder
import g2.Batch
import g2.BatchEncoder
import g2.BatchImpl
import g2.ClientEncoder
import g2.ClientRecord
import g2.ClientRecordImpl
import g2.ConnectionEncoder
import g2.ConnectionRecord
import g2.ConnectionRecordImpl
import g2.DeviceEncoder
import g2.DeviceRecord
import g2.DeviceRecordImpl
import g2.EventEncoder
import g2.EventRecord
import g2.EventRecordImpl
import g2.RequestEncoder
import g2.RequestRecord
import g2.RequestRecordImpl
import kotlin.coroutines.CoroutineContext
import okhttp3.ResponseBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import app.support.PlayerId
import retrofit2.Converter
import t6.ProcessInfo
import u2.DrmContext
import u2.DrmSessionInstance
import u2.DrmSessionManager
import u2.DrmSessionReference
import u2.ErrorDrmSession
import app.task2.FailureListener
import app.vessel3.VesselMessage

open class AppComponentHub : d_2, k3_2, FailureListener, ResultCallback,
    CoroutineContext.Key<CoroutineContext.Element>, Converter<Any, Any>,
    DrmSessionManager {

    companion object {
        @JvmField
        @Volatile
        var instance: AppComponentHub? = null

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

        /**
         * These four are separate objects, each distinct from the one getInstance creates.
         */
        @JvmField
        val defaultInstance: AppComponentHub = AppComponentHub()

        @JvmField
        val alternateInstance: AppComponentHub = AppComponentHub()

        @JvmField
        val fallbackInstance: AppComponentHub = AppComponentHub()

        @JvmField
        val spareInstance: AppComponentHub = AppComponentHub()

        /**
         * The result is always marked non-default. pid and importance are 0 unless given.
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
         * Keeps only processes with this app's uid. A missing ActivityManager or process list
         * gives an empty result.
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
                    // A matching process with no name aborts the whole call.
                    processName = amAppProcess.processName ?: throw NullPointerException("Null processName")
                    pid = amAppProcess.pid
                    importance = amAppProcess.importance
                    // True only for the process whose name equals the application's processName.
                    defaultProcess = amAppProcess.processName == currentProcessName
                }.build()
            } as ArrayList<ProcessInfo>
        }
    }

    /**
     * Throws ClassCastException unless the registry is an EncoderConfigBuilder. Each type is
     * registered under both its interface and its Impl class, so lookup by either class finds the
     * encoder.
     */
    fun registerEncoders(hashMap: EncoderRegistry) {
        (hashMap as EncoderConfigBuilder).apply {
            registerEncoder(Batch::class.java, BatchEncoder.INSTANCE)
            registerEncoder(BatchImpl::class.java, BatchEncoder.INSTANCE)

            registerEncoder(RequestRecord::class.java, RequestEncoder.INSTANCE)
            registerEncoder(RequestRecordImpl::class.java, RequestEncoder.INSTANCE)

            registerEncoder(ClientRecord::class.java, ClientEncoder.INSTANCE)
            registerEncoder(ClientRecordImpl::class.java, ClientEncoder.INSTANCE)

            registerEncoder(DeviceRecord::class.java, DeviceEncoder.INSTANCE)
            registerEncoder(DeviceRecordImpl::class.java, DeviceEncoder.INSTANCE)

            registerEncoder(EventRecord::class.java, EventEncoder.INSTANCE)
            registerEncoder(EventRecordImpl::class.java, EventEncoder.INSTANCE)

            registerEncoder(ConnectionRecord::class.java, ConnectionEncoder.INSTANCE)
            registerEncoder(ConnectionRecordImpl::class.java, ConnectionEncoder.INSTANCE)
        }
    }

    /**
     * Reads the whole body into memory and returns a detached copy with the original content type
     * and length. The original is closed even if reading fails.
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

    /**
     * Returns null when playlistItem.o is null. Any other item gets a session that is already in
     * error, with code 6001.
     */
    override fun acquireSession(
        eventDispatcher: DrmContext,
        playlistItem: p0_2
    ): DrmSessionInstance? {
        if (playlistItem.o == null) {
            return null
        }
        return ErrorDrmSession(
            DrmSessionException(
                UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
                6001
            )
        )
    }

    override fun setPlayer(
        playbackLooper: Looper,
        playerId: PlayerId
    ) {
    }

    /**
     * 1 exactly for the formats that acquireSession answers with an error session.
     */
    override fun getCryptoType(format: p0_2): Int {
        return if (format.o != null) 1 else 0
    }

    /**
     * Nothing is preacquired; every call returns the shared EMPTY reference.
     */
    override fun preacquireSession(
        eventDispatcher: DrmContext,
        playlistItem: p0_2
    ): DrmSessionReference {
        return DrmSessionReference.EMPTY
    }

    override fun release() {
    }

    /**
     * Always allocates a new bitmap; none are pooled.
     */
    override fun c(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun prepare() {
    }

    override fun onFailure(it: Exception) {
        val message = String.format("Could not sync active asset packs. %s", it)
        l1_2.e.log(message)
    }

    override fun zza(): Any? {
        com.google.android.gms.measurement.internal.t_2.a_2
        return zzng.zze()
    }

    /**
     * Bitmaps handed back are recycled at once, never reused. Do not touch them after this call.
     */
    override fun a(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun b(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun g(value: Int) {
    }

    override fun j() {
    }

    /**
     * Posts only for a non-null result; a non-null result of another type throws
     * ClassCastException.
     */
    override fun onResult(result: Any?) {
        (result as GetUserInfoResponseBody?)?.let {
            EventBus.getDefault().post(VesselMessage(MessageId.MSG_JOB, "updateUserMessageNotice", 4))
        }
    }
}
