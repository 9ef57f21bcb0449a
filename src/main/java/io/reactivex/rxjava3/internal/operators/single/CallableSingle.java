package io.reactivex.rxjava3.internal.operators.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.concurrent.Callable;

/**
 * The app's single made from a callable, under the name its shrinker gave it: each subscription
 * calls the callable and emits its value, or fails with what it threw (or with a
 * NullPointerException when it returned null). Made from an emitter source, each subscription
 * hands the source a fresh emitter.
 */
public final class CallableSingle<T> extends Single<T> {
    private final Single<T> source;

    public CallableSingle(Callable<? extends T> callable, int variant) {
        this.source = Single.fromCallable(callable);
    }

    public CallableSingle(SingleOnSubscribe<T> onSubscribe, int variant) {
        this.source = Single.create(onSubscribe);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
