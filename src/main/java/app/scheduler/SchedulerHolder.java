/*
 * Builds one scheduler when the class is first loaded, from a ResourceCallable, and exposes it
 * through static accessors. Any failure, including a null result, is rethrown through
 * ExceptionHelper, so class initialization fails and later use of the class fails too.
 */
package app.scheduler;

import app.reactive.ReactiveScheduler;
import app.task.ResourceCallable;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public abstract class SchedulerHolder {
    public static final ReactiveScheduler scheduler;

    static {
        ResourceCallable resourceCallable = new ResourceCallable(2);
        ReactiveScheduler reactiveScheduler;
        try {
            // The callable's result must be a ReactiveScheduler; any other type throws
            // ClassCastException, which the catch also rethrows.
            reactiveScheduler = (ReactiveScheduler) resourceCallable.call();
            if (reactiveScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        scheduler = reactiveScheduler;
    }

    public static ReactiveScheduler getScheduler() {
        ReactiveScheduler reactiveScheduler = scheduler;
        if (reactiveScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return reactiveScheduler;
    }

    /** The main-thread scheduler under the names its callers use. */
    public static ReactiveScheduler mainThread() {
        return getScheduler();
    }

    public static ReactiveScheduler scheduler() {
        return getScheduler();
    }
}
