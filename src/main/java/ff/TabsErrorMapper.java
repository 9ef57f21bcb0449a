package ff;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0: the new-arrivals screen's tabs request failed; the failure goes on to the subscriber.
 * A failure without a network is an IOException, which the screen shows as its network error.
 */
public final class TabsErrorMapper implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public TabsErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }

    /** The load state a failed request shows: 4 network error, 3 data error. */
    public static int failedState(Throwable throwable) {
        return throwable instanceof IOException ? 4 : 3;
    }
}
