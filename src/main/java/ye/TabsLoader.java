package ye;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * What a failed goods list request goes on with (kind 2, the first page of BaseListGoodsViewModel):
 * the failure itself, for its observer to report.
 */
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
