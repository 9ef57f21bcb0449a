package ji;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed share resources request (kind 0) ends quietly; no share targets are offered. */
public final class ResourcesBodyFunction implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public ResourcesBodyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
