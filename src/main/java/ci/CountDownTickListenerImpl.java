package ci;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** The coupon page's error step (kind 1): the error goes on to the view model's error hook and observer. */
public final class CountDownTickListenerImpl implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public CountDownTickListenerImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
