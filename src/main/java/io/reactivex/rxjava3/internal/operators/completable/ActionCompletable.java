package io.reactivex.rxjava3.internal.operators.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * The app's completable made from an action, under the name its shrinker gave it: each
 * subscription runs the action once and then completes, or fails with what the action threw.
 */
public final class ActionCompletable extends Completable {
    private final Completable source;

    public ActionCompletable(Action action, int variant) {
        this(Completable.fromAction(action));
    }

    private ActionCompletable(Completable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** The same completable, subscribed (and so run) on scheduler. */
    public ActionCompletable onScheduler(Scheduler scheduler) {
        return new ActionCompletable(source.subscribeOn(scheduler));
    }

    /** Subscribes without callbacks; an error goes to RxJavaPlugins' handler. */
    public Disposable subscribeAndForget() {
        return subscribe();
    }
}
