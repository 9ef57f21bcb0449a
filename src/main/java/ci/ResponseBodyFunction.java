/*
 * The stack trace is printed, then an empty Observable replaces the error, so downstream completes
 * with no values and no error callback.
 */
package ci;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed invite pictures request (kind 1) ends quietly. */
public final class ResponseBodyFunction implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public ResponseBodyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
