package ye;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Kind 1: the new-arrivals screen's bag count request failed; the failure goes on to its subscriber. */
public final class BagCountErrorMapper implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public BagCountErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
