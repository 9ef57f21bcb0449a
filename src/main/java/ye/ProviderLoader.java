package ye;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;

/**
 * Kind 10: the goods of an advertisement (BaseListGoodsViewModel.loadAndApplyById). A failed answer
 * fails the stream; a good one's goods are added to the view model's goods list and the answer goes
 * on to the observer.
 */
public final class ProviderLoader implements Function<HttpResponse, HttpResponse> {
    private final Object owner;
    private final int kind;

    public ProviderLoader(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public HttpResponse apply(HttpResponse response) throws Throwable {
        return BannerListener.keepGoods((BaseListGoodsViewModel) owner, response);
    }
}
