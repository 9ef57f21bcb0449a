package handlers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed review detail request (kind 0) ends quietly; its message was already shown. */
public final class RecommendMapper2 implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public RecommendMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
