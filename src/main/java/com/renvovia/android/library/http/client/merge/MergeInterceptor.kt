/*
 * Merges duplicate requests and reuses recent successful responses, driven by a MergeAnno found on
 * the Retrofit method or the request tag. A per-hash lock makes concurrent callers wait, up to the
 * annotation timeout, while the lock holder reaches the network. Callers that follow are served
 * from an LRU cache of body strings. Entries expire by time and by use count, and an optional
 * checker can refuse to store a body.
 */
package com.renvovia.android.library.http.client.merge

import androidx.collection.LruCache
import retrofit2.Invocation
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

class MergeInterceptor(
    maxCacheSize: Int = 500,
    private val checker: ((Response, String) -> Boolean)? = null
) : Interceptor {

    companion object {
        /**
         * Header names added to every response served from the cache, marking its origin and its
         * cache key.
         */
        const val KEY_RESPONSE_FROM_CACHE = "response_from_cache"

        const val KEY_RESPONSE_CACHE_KEY = "ub-vessel-preload-cache-id"
    }

    private val respCache = LruCache<String, ResponseWrapper>(maxCacheSize)

    /**
     * One lock per request hash. Calls with the same hash contend on it.
     */
    private val reqMap = ConcurrentHashMap<String, ReentrantLock>()

    /**
     * Number of intercept calls in progress. It decides when reqMap can be emptied.
     */
    private val reqCount = AtomicInteger()

    /**
     * The body is kept as a String so each cache hit can build a fresh, readable ResponseBody.
     */
    data class ResponseWrapper(
        val response: Response,
        val body: String,
        val mediaType: MediaType?,
        val expiredTime: Long,
        //最大可使用次数
        val useTimes: Int,
        //使用的次数
        var usedCount: Int = 0
    ) {

        fun hitCache() {
            ++usedCount
        }

        //达到最大的使用次数
        fun isReachedTimes(): Boolean = useTimes <= usedCount

        //是否是有效的
        fun isValid(): Boolean = System.currentTimeMillis() < expiredTime
    }

    private fun generateHash(mergeAnno: MergeAnno, req: Request): String? {
        // A new hasher is made on every call through its first constructor, invoked with no
        // arguments.
        val hashExt = mergeAnno.hashExt.constructors.first().call()
        hashExt.setExcludeHeaders(mergeAnno.excludeHeaders)
        hashExt.setExcludeParams(mergeAnno.excludeParams)
        return hashExt.hash(req)
    }

    private fun getRetrofitMethod(request: Request): Method? {
        return request.tag(Invocation::class.java)?.method()
    }

    private fun readCache(hash: String): Response? {
        val wrapper = respCache.get(hash)
        if (wrapper != null) {
            if (wrapper.isValid()) {
                wrapper.hitCache()
                // The use count is checked after it is incremented. With useTimes 3, the third hit
                // is still served and then removes the entry. With useTimes 0, the first hit does.
                if (wrapper.isReachedTimes()) respCache.remove(hash)
                return wrapper.response.newBuilder()
                    .header(KEY_RESPONSE_FROM_CACHE, "true")
                    .header(
                        KEY_RESPONSE_CACHE_KEY,
                        hash
                    )
                    .body(
                        wrapper.body.toResponseBody(wrapper.mediaType)
                    ).build()
            } else {
                // Expired entries are dropped only when looked up.
                respCache.remove(hash)
            }
        }
        return null

    }

    private fun saveCache(hash: String, response: Response, mergeAnno: MergeAnno) {
        // peekBody buffers the whole body without consuming it, so the caller's response can still
        // be read.
        val body = response.peekBody(Long.MAX_VALUE).string()
        // The checker sees the response and its body text. Returning false leaves the response
        // uncached.
        if (checker != null && !checker.invoke(response, body)) return
        val mediaType = response.body?.contentType()
        val expiredTime = System.currentTimeMillis() + mergeAnno.cacheTimeout
        val useTimes: Int = mergeAnno.useTimes
        respCache.put(
            hash,
            ResponseWrapper(response, body, mediaType, expiredTime, useTimes)
        )
    }

    private fun tryMergeResponse(chain: Interceptor.Chain): Response {
        val req = chain.request()
        // The annotation on the Retrofit method takes precedence over a MergeAnno placed in the
        // request tag.
        var mergeAnno = getRetrofitMethod(req)?.getAnnotation(MergeAnno::class.java)
        if (mergeAnno == null) {
            mergeAnno = req.tag(MergeAnno::class.java)
        }
        if (mergeAnno == null) {
            return chain.proceed(req)
        }

        // A disabled annotation, a non-positive timeout, or a null hash means plain pass-through.
        if (!mergeAnno.enabled || mergeAnno.timeout <= 0) {
            return chain.proceed(req)
        }
        val hash =
            generateHash(mergeAnno, req) ?: return chain.proceed(req)
        // Guarded so that two threads cannot install different locks for the same hash.
        val mLock = synchronized(reqMap) {
            if (!reqMap.containsKey(hash)) reqMap[hash] = ReentrantLock()
            reqMap[hash]!!
        }
        // If the wait times out or is interrupted, acquired is false and the call continues
        // unlocked: it still checks the cache and may reach the network itself.
        val acquired = runCatching {
            mLock.tryLock(mergeAnno.timeout, TimeUnit.MILLISECONDS)
        }.getOrDefault(false)
        // A caller that waited for the first one usually finds that caller's saved response here.
        var response = readCache(hash)
        if (response != null) {
            if (acquired) runCatching { mLock.unlock() }
            return response
        }
        try {
            response = chain.proceed(req)
            if (response.isSuccessful) {
                // readCacheOnly requests may be served from the cache but never store their own
                // responses.
                if (!mergeAnno.readCacheOnly) {
                    saveCache(hash, response, mergeAnno)
                }
            }
            return response
        } finally {
            if (acquired) runCatching { mLock.unlock() }
        }
    }

    fun evictCache(key: String) {
        respCache.remove(key)
    }

    fun evictAll() {
        respCache.evictAll()
    }

    /**
     * Counts the call around tryMergeResponse. The finally block decrements even when the call
     * throws.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            reqCount.incrementAndGet()
            return tryMergeResponse(chain)
        } finally {
            val count = reqCount.decrementAndGet()
            if (count == 0) {
                // The lock map is cleared only when no interception is in progress, so no active
                // caller loses its lock.
                reqMap.clear()
            }
        }
    }
}
