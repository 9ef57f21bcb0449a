/*
 * Wraps a GaloisPoly cache and lazily builds a process-wide default with a 100-entry memory level
 * and a disk level under "disk_interface_cache". Every read and write first passes the caller's
 * key through AppValueHelpers.diskCacheKey, then goes to the wrapped cache. Writes come in three
 * forms: a suspend call on the IO dispatcher, a cold Flow and a cold Observable. The Flow and
 * Observable forms write again on each collection or subscription.
 */
package com.renvovia.common.cache.core

import android.os.StatFs
import com.renvovia.cache.cache.DiskCache as e_2
import com.renvovia.cache.cache.MemoryCache as c
import com.forter.mobile.fortersdk.AppValueHelpers
import com.renvovia.cache.cache.CacheTarget
import io.grpc.internal.CacheDirAndLogHelpers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.env.EnvManager
import com.renvovia.cache.cache.TwoLevelCache as GaloisPoly
import com.renvovia.common.cache.data.CachedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import appcontext.AppContextProvider

class CacheManager(@JvmField val cache: GaloisPoly) {

    companion object {
        val default: CacheManager by lazy {
            // Built on first access; if creating the directory fails, the exception leaves the
            // lazy value unset, so the next access tries again.
            val rootFile = CacheDirAndLogHelpers.diskCacheDir(AppContextProvider.getContext(), "disk_interface_cache")
            EnvManager.isDebug()
            // Always 1.
            val appVersion = Math.max(1, 0)
            if (!rootFile.exists() && !rootFile.mkdirs()) {
                throw RuntimeException("can't make dirs in " + rootFile.absolutePath)
            }
            // Disk cache gets 1/50 of the volume, kept between 5 MB and 50 MB
            val diskSize = try {
                val fs = StatFs(rootFile.absolutePath)
                // blockCount is widened to Long first so the product cannot overflow Int. For
                // example, a 16 GB volume gives about 320 MB, which is capped to 50 MB, while a
                // 100 MB volume gives 2 MB, which is raised to 5 MB.
                fs.blockCount.toLong() * fs.blockSize / 50
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                // A failed stat becomes the 5 MB floor after coercion.
                0L
            }
            val maxDiskSize = diskSize.coerceAtMost(52428800L).coerceAtLeast(5242880L)
            val maxMemoryCount = 100
            val lruConfig = if (maxMemoryCount > 0) c(maxMemoryCount) else null
            // maxDiskSize is at least 5 MB at this point, so the disk level is always created.
            val diskConfig = if (maxDiskSize > 0L) e_2(rootFile, appVersion, maxDiskSize) else null
            CacheManager(GaloisPoly(22, lruConfig, diskConfig))
        }

        @JvmStatic
        fun get(): CacheManager = default
    }

    /** The cached value under key, read off the main thread; null when nothing is cached. */
    suspend fun readCacheSuspend(key: String, isDebug: Boolean): CachedValue? =
        withContext(Dispatchers.IO) { cache.read(AppValueHelpers.diskCacheKey(key)) }

    /** Writes value under key to the target's levels off the main thread; true when stored. */
    suspend fun writeCacheSuspend(key: String, value: Any?, target: CacheTarget): Boolean =
        withContext(Dispatchers.IO) { cache.write(AppValueHelpers.diskCacheKey(key), value, target) }

    fun writeAsFlow(key: String, value: Any?, target: CacheTarget): Flow<Boolean> {
        // The write runs in the collector's coroutine context with no dispatcher switch, unlike
        // writeCacheSuspend.
        return flow {
            emit(cache.write(AppValueHelpers.diskCacheKey(key), value, target))
        }
    }

    fun writeAsObservable(key: String, value: Any?, target: CacheTarget): Observable<Boolean> {
        // The write runs on the subscribing thread at subscription time; if the subscriber has
        // disposed in the meantime, the result is dropped.
        return Observable.create { observableEmitter ->
            val result = cache.write(AppValueHelpers.diskCacheKey(key), value, target)
            if (!observableEmitter.isDisposed) {
                observableEmitter.onNext(result)
                observableEmitter.onComplete()
            }
        }
    }
}
