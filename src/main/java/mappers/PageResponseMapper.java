package mappers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Kind 2: what a failed personal page request goes on with: the failure itself, for its observer to show. */
public final class PageResponseMapper implements Function<Throwable, ObservableSource<Object>> {
    private final int kind;

    public PageResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
