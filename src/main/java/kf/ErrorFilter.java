package kf;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What a failed request goes on with (kind 1, the activity list's aggregated answer): the failure itself, for its observer to report. */
public final class ErrorFilter implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public ErrorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
