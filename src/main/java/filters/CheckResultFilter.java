package filters;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed verification check (kind 1) ends quietly; the screen keeps its state. */
public final class CheckResultFilter implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public CheckResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
