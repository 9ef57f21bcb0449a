/*
 * Error fallback for the initial-data load. It prints the stack trace and returns an empty
 * Observable, which completes without items, so used as a resume function it turns the failure
 * into a plain completion.
 */
package callbacks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed initial-data load (kind 0) ends quietly. */
public final class AddressInitFilter implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public AddressInitFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
