package androidx.constraintlayout.core.state;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own step that the shrinker put under a ConstraintLayout name: what a failed request
 * goes on with (kind 5, a goods page's wish count): the failure itself, for its observer to report.
 */
public final class ErrorPassThrough implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public ErrorPassThrough(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
