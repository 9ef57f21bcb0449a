package meetingplace;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What a failed bag count request goes on with: the failure itself; its observer posts nothing, so the last count stays. */
public final class BagCountFilter implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public BagCountFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
