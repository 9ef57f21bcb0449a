package policy;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What a failed request goes on with (kind 5, the recall goods): the failure itself, for its observer to report. */
public final class RetryPolicy implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
