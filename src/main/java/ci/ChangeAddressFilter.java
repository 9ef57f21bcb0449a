package ci;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed change-address lookup ends quietly: the screen keeps what it shows. */
public final class ChangeAddressFilter implements Function<Throwable, Observable<Object>> {
    public ChangeAddressFilter() {
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
