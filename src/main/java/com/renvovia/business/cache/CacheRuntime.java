/*
 * Static shared background state set up when the class loads: a bounded thread pool, a concurrent
 * key multiset and two lazily built data sources.
 */
package com.renvovia.business.cache;

import com.google.common.collect.ConcurrentHashMultiset;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;

public abstract class CacheRuntime {

    /**
     * 后台执行器：有限线程 + 有限队列 + 丢弃策略。
     */
    public static final ThreadPoolExecutor executor;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        // Cores minus one, capped at 4 and floored at 2: 8 cores give 4 and 2 cores give 2, and
        // the maximum thread count is then 4*2+1 = 9.
        int coreSize = RangesKt.coerceAtLeast(2, RangesKt.coerceAtMost(cores - 1, 4));
        // Once these 12 slots fill and all threads are busy, DiscardPolicy silently drops new
        // tasks.
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(12);
        ThreadFactory factory = Executors.defaultThreadFactory();

        ThreadPoolExecutor pool = new ThreadPoolExecutor(
                coreSize, coreSize * 2 + 1,
                30L, TimeUnit.SECONDS,
                queue,
                factory,
                new ThreadPoolExecutor.DiscardPolicy()
        );
        // Idle core threads also exit after 30 seconds.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static final ConcurrentHashMultiset activeKeys = ConcurrentHashMultiset.create();

    public static final Lazy dataSourceFactory = LazyKt.lazy(VideoCacheManagerDataSourceFactory.INSTANCE);
    public static final Lazy detailDataSource = LazyKt.lazy(VideoCacheManagerDetailCacheDataSource.INSTANCE);

}
