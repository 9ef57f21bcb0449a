/*
 * Scheduler that runs tasks on the thread of one Android Handler. Direct tasks are sent as delayed
 * messages wrapped in a cancellable ScheduledRunnable, while createWorker hands out HandlerWorker
 * instances that share the same handler and async flag.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import app.reactive.ReactiveScheduler;
import app.reactive.Worker;


import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends ReactiveScheduler {
    /**
     * When true, every message is marked asynchronous, so it is not held back by the looper's
     * synchronization barriers.
     */
    public final boolean async;
    public final Handler handler;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // app.reactive.ReactiveScheduler
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override // app.reactive.ReactiveScheduler
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        // toMillis truncates, so a delay of 500 microseconds becomes 0 ms and the message is sent
        // with no delay.
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        return scheduledRunnable;
    }
}
