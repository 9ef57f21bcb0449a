package feedrequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What the picture feed's failed first page goes on with: the failure itself, for its observer. */
public final class PicsResultMapper implements Function<Throwable, ObservableSource<Object>> {

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
