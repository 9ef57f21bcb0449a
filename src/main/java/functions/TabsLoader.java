package functions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** What a failed request goes on with (kind 3, the flash sale goods): the failure itself, for its observer to report. */
public final class TabsLoader implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public TabsLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
