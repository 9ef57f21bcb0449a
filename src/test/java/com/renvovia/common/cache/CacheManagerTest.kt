/*
 * Builds a CacheManager over a TwoLevelCache whose memory layer is optional and whose disk layer
 * lives in a temporary directory. The first test writes through one manager and reads through a
 * second manager with no memory layer, so a hit can only come from disk. The second test writes to
 * memory, then shows that NetworkFirstStrategy returns the cached value when the request fails. It
 * also shows that CacheOnlyStrategy emits an error for a key that was never written.
 */
package com.renvovia.common.cache

import com.google.android.gms.measurement.internal.NetworkFirstStrategy
import com.google.android.play.core.internal.CacheOnlyStrategy
import com.renvovia.cache.cache.CacheTarget
import com.renvovia.cache.cache.DiskCache
import com.renvovia.cache.cache.MemoryCache
import com.renvovia.cache.cache.TwoLevelCache
import com.renvovia.common.cache.core.CacheManager
import com.renvovia.common.cache.data.CachedValue
import com.renvovia.common.cache.data.DataResultFrom
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.IOException
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The interface cache: what a page stores survives the process on disk, and the strategies read it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CacheManagerTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own directory. Both managers in a
     * test share it, which is what lets the second one see the first one's write.
     */
    private val dir: File = Files.createTempDirectory("interface-cache").toFile()

    private fun manager(memory: Boolean) =
        CacheManager(TwoLevelCache(22, if (memory) MemoryCache(10) else null, DiskCache(dir, 1, 1L shl 20)))

    @Test
    fun aValueWrittenToDiskIsReadByTheNextProcess() {
        // blockingFirst waits until the write reports true before any read is tried.
        assertTrue(manager(memory = true).writeAsObservable("home", arrayListOf("a", "b"), CacheTarget.MemoryAndDisk).blockingFirst())

        // The raw cache is read with the key that diskCacheKey derives from "home", not with the
        // plain name.
        val read = manager(memory = false).cache.read(com.forter.mobile.fortersdk.AppValueHelpers.diskCacheKey("home"))!!
        assertEquals(DataResultFrom.Disk, read.from)
        assertEquals(listOf("a", "b"), read.value)
    }

    @Test
    fun aFailedRequestFallsBackToTheCacheAndTheCacheOnlyStrategyFailsOnAMiss() {
        val cache = manager(memory = true)
        cache.writeAsObservable("grey", "cached", CacheTarget.Memory).blockingFirst()

        // The request observable fails at once. NetworkFirstStrategy then yields the "grey" entry
        // written to memory above, as a CachedValue.
        val fallback = NetworkFirstStrategy(3).applyStrategy(cache, "grey", Observable.error<Any>(IOException("offline"))).blockingFirst() as CachedValue
        assertEquals("cached", fallback.value)

        // materialize turns the error into a Notification, so blockingFirst returns it instead of
        // throwing.
        val miss = CacheOnlyStrategy(26).applyStrategy(cache, "nothing", Observable.just("net")).materialize().blockingFirst()
        assertTrue(miss.isOnError)
    }
}
