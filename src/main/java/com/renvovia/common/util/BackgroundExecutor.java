/*
 * Runs work on one process-wide thread pool that is built once when the class loads. The singleton
 * from getInstance keeps no state of its own and forwards every ExecutorService call to that
 * static pool. Because of this, shutdown or shutdownNow on any reference stops the pool for every
 * caller, and the pool cannot be restarted.
 */
package com.renvovia.common.util;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BackgroundExecutor implements ExecutorService {

    public static final ThreadPoolExecutor executor;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Core size is the CPU count minus one, held between 2 and 4. With 8 CPUs it is max(2,
        // min(7, 4)) = 4 and the maximum is 17. With 1 CPU it is max(2, 0) = 2 and the maximum is
        // 3.
        int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
        int maximumPoolSize = cpuCount * 2 + 1;
        long keepAliveTime = 30L;
        // ThreadPoolExecutor first fills the core threads, then queues up to 128 tasks, and only
        // then adds threads up to the maximum. Past that, the default policy throws
        // RejectedExecutionException from execute or submit.
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
        ThreadFactory threadFactory = Executors.defaultThreadFactory();

        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory
        );
        // Core threads also end after 30 idle seconds, so an idle pool can drop to zero threads
        // and will start new ones on the next task.
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
    }

    /**
     * volatile lets a thread that reads instance outside the lock see the constructed object,
     * which the double-checked locking in getInstance depends on.
     */
    public static volatile BackgroundExecutor instance;

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public void execute(final Runnable runnable) {
        // These asserts run only when the JVM has assertions enabled.
        assert executor != null;
        executor.execute(runnable);
    }

    @Override
    public void shutdown() {
        assert executor != null;
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        assert executor != null;
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        assert executor != null;
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        assert executor != null;
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        assert executor != null;
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public <T> Future<T> submit(final Callable<T> task) {
        assert executor != null;
        return executor.submit(task);
    }

    @Override
    public <T> Future<T> submit(final Runnable task, final T result) {
        assert executor != null;
        return executor.submit(task, result);
    }

    @Override
    public Future<?> submit(final Runnable task) {
        assert executor != null;
        return executor.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(final Collection<? extends Callable<T>> tasks) throws InterruptedException {
        assert executor != null;
        return executor.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(final Collection<? extends Callable<T>> tasks, final long timeout, final TimeUnit unit) throws InterruptedException {
        assert executor != null;
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(final Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        assert executor != null;
        return executor.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(final Collection<? extends Callable<T>> tasks, final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        assert executor != null;
        return executor.invokeAny(tasks, timeout, unit);
    }
}
