package com.renvovia.android.library.http.client.merge

import kotlin.reflect.KClass

/**
 * Marks a request (on its Retrofit method, or as a request tag) whose response MergeInterceptor
 * may share: requests with the same hash, built by [hashExt] without [excludeHeaders] and
 * [excludeParams], wait up to [timeout] ms for one call in flight and then reuse its response for
 * [cacheTimeout] ms, at most [useTimes] times. A [readCacheOnly] request uses a stored response
 * but never stores its own.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MergeAnno(
    val enabled: Boolean = true,
    val timeout: Long = DEFAULT_WAIT_MS,
    val cacheTimeout: Long = DEFAULT_WAIT_MS,
    val useTimes: Int = 1,
    val excludeHeaders: Array<String> = [],
    val excludeParams: Array<String> = [],
    val hashExt: KClass<out HashExt> = SimpleGetHashExt::class,
    val readCacheOnly: Boolean = false,
)

/** The client's read timeout: a merged request waits no longer than its own call would. */
private const val DEFAULT_WAIT_MS = 10_000L
