package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed tabs request (kind 4) ends quietly; the banner stays hidden. */
public final class TabsFilter implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public TabsFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
