package observers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed coupon select list (kind 0) ends quietly; the list stays as it is. */
public final class CouponFilter implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public CouponFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
