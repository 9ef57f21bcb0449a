package comments;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed translation-languages request (kind 0) ends quietly; no languages are offered. */
public final class BagCountMapper implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public BagCountMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
