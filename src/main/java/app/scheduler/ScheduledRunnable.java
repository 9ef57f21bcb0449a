/*
 * Wraps a task so it can be both posted and cancelled, with id picking the mode. In mode 0,
 * cancelling removes the task from its Handler's queue and failures are only reported. In mode 1,
 * cancelling disposes the whole Worker, and a disposed wrapper skips its task.
 */
package app.scheduler;

import android.os.Handler;

import app.reactive.Worker;

import io.reactivex.rxjava3.disposables.Disposable;

// Mode 0 wraps a task posted to a Handler; mode 1 wraps a task bound to a Worker.
public final class ScheduledRunnable implements Runnable, Disposable {
    public volatile boolean disposed;
    public final int id;
    /**
     * Holds a Handler in mode 0 and a Worker in mode 1; dispose casts it by id, so each
     * constructor pairs only with its own mode.
     */
    public final Object target;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.id = 0;
        this.target = handler;
        this.runnable = runnable;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        int id = this.id;
        Object obj = this.target;
        switch (id) {
            case 0:
                ((Handler) obj).removeCallbacks(this);
                this.disposed = true;
                return;
            default:
                this.disposed = true;
                ((Worker) obj).dispose();
                return;
        }
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        switch (this.id) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.id;
        Runnable runnable = this.runnable;
        switch (id) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Throwable th) {
                    io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th);
                    return;
                }
            default:
                if (this.disposed) {
                    return;
                }
                try {
                    runnable.run();
                    return;
                } catch (Throwable th2) {
                    // Mode 1 first disposes, which also disposes the owning Worker, then reports
                    // the failure and rethrows it to the caller.
                    dispose();
                    io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th2);
                    throw th2;
                }
        }
    }

    public ScheduledRunnable(Runnable runnable, Worker worker) {
        this.id = 1;
        this.runnable = runnable;
        this.target = worker;
    }
}
