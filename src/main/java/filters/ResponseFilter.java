/*
 * An onErrorResumeNext step: it prints the failure and swaps the error for an empty Observable, so
 * downstream sees completion instead.
 */
package filters;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed verification-result request (kind 2) ends quietly. */
public final class ResponseFilter implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public ResponseFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
