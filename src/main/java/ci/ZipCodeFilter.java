package ci;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed request ends quietly, its stream empty (kind 0: the pincode lookup; kind 1: the invite tabs). */
public final class ZipCodeFilter implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public ZipCodeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
