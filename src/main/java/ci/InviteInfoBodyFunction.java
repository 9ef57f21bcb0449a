/*
 * An error-resume step: the failure is printed and swapped for an empty stream, so subscribers see
 * completion rather than an error.
 */
package ci;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed invite info request (kind 1) ends quietly. */
public final class InviteInfoBodyFunction implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public InviteInfoBodyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
