package app.reactive;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The app's Rx scheduler: a direct task goes through {@link #schedule}, so a scheduler can post
 * it straight to its thread instead of through a new worker.
 */
public abstract class ReactiveScheduler extends Scheduler {
    @Override
    public abstract Worker createWorker();

    public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit);

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        return schedule(runnable, delay, timeUnit);
    }
}
