/*
 * Same shape as CacheFlow, but the writer is a SyncCacheWritingFlow holding a key and a value
 * instead of a cache manager and target. Collecting routes every upstream value through a new
 * writer that wraps the downstream collector.
 */
package com.renvovia.common.cache.ktx;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.renvovia.common.cache.data.CachedValue;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedValueFlow implements Flow<CachedValue> {
    public final Flow upstream;
    public final String key;
    public final Object value;

    public KeyedValueFlow(Flow upstream, String key, Object value) {
        this.upstream = upstream;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation $completion) {
        Flow source = this.upstream;
        SyncCacheWritingFlow writer = new SyncCacheWritingFlow(collector, this.key, this.value);
        Object $result = source.collect(writer, $completion);
        // The suspension marker is returned as is so the caller suspends, and otherwise Unit
        // signals completion.
        return $result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? $result : Unit.INSTANCE;
    }
}
