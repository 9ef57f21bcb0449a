package kf;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What a failed category goods request goes on with (kind 3): the failure itself, for its observer to report. */
public final class RetryFunction implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public RetryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
