/*
 * Worker whose tasks all run on one Handler and can be cancelled together. Each scheduled message
 * carries the worker as its obj token, so dispose sets the volatile flag and clears every pending
 * message of this worker in one call. After that, schedule returns an empty disposable instead of
 * posting.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import app.reactive.Worker;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
    public final boolean async;
    /**
     * Volatile so that a dispose on another thread is seen by the checks in schedule.
     */
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // app.reactive.Worker
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
        Message obtain = Message.obtain(this.handler, scheduledRunnable);
        // Tags the message with this worker so dispose() can remove all of its messages.
        obtain.obj = this;
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
        // Rechecked after sending: if dispose ran in between, its cleanup may have missed this
        // message, so the callback is removed here and nothing cancellable is returned.
        if (!this.disposed) {
            return scheduledRunnable;
        }
        this.handler.removeCallbacks(scheduledRunnable);
        return EmptyDisposable.INSTANCE;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return this.disposed;
    }
}
