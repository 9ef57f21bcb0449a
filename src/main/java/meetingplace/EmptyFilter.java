package meetingplace;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What a failed venue request goes on with: the failure itself, for its subscriber to show. */
public final class EmptyFilter implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public EmptyFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
