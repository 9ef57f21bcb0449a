package callbacks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed by-id load (kind 0) ends quietly: the form stays empty. */
public final class AddressByIdFilter implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public AddressByIdFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
