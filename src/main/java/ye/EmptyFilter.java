package ye;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * What a failed goods-count request goes on with (kind 3, BaseListGoodsViewModel.loadGoodsCount):
 * the failure itself, which the count observer prints and reports, leaving the count as it was.
 */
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
