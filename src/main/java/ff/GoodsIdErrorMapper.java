package ff;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Kind 0: a new-arrivals tab's goods id request failed; the failure goes on to its subscriber. */
public final class GoodsIdErrorMapper implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public GoodsIdErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
