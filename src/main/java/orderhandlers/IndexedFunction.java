package orderhandlers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A failed preview ends the stream quietly: the error consumer before it has already shown it.
 */
public final class IndexedFunction implements Function<Object, Observable<Object>> {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Observable<Object> apply(Object throwable) {
        return Observable.empty();
    }
}
