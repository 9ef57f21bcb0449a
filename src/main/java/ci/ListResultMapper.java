package ci;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed address-list load (kind 0) ends quietly: the list keeps what it shows. */
public final class ListResultMapper implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public ListResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
