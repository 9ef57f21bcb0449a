/*
 * Wraps an upstream Flow so that collecting it sends every upstream value into a CacheWritingFlow
 * built from the downstream collector, the key, the cache manager and the cache target, instead of
 * straight to the collector. Each collect builds a fresh writer.
 */
package com.renvovia.common.cache.ktx;

import com.renvovia.cache.cache.CacheTarget;
import com.renvovia.common.cache.core.CacheManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CacheFlow implements Flow {
    public final Flow upstream;
    public final String key;
    public final CacheManager cacheStore;
    public final CacheTarget target;

    public CacheFlow(Flow upstream, String key, CacheManager cacheStore, CacheTarget target) {
        this.upstream = upstream;
        this.key = key;
        this.cacheStore = cacheStore;
        this.target = target;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation $completion) {
        Flow source = this.upstream;
        CacheWritingFlow writer = new CacheWritingFlow(collector, this.key, this.cacheStore, this.target);
        Object result = source.collect(writer, $completion);
        // Follows the Kotlin suspend convention: the suspension marker is passed through
        // unchanged, and a finished collection reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
