package ji;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** A failed rewards request (kind 3: first page, 4: further page) ends quietly; its message was shown. */
public final class ResultFunction implements Function<Throwable, Observable<Object>> {
    public final int kind;

    public ResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }
}
