package functions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.view.FlashSaleTabLayoutFragment;
import com.renvovia.goods.list.view.NewArrivalsTabLayoutFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Kinds 6 and 7: the flash sale (6) or new-arrivals (7) tab asks for its next page of
 * recommendations, added to the rows it shows. Kind 12: the new-arrivals tabs answer: a failed one
 * fails the stream, a good one gives its tabs.
 */
public final class BannerListener implements BaseQuickAdapter.RequestLoadMoreListener, Function<HttpResponse, List> {
    private final Object owner;
    private final int kind;

    public BannerListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        if (kind == 6) {
            FlashSaleTabLayoutFragment fragment = (FlashSaleTabLayoutFragment) owner;
            fragment.viewModel.loadFlashSaleRecommend(fragment.adapter.getData(), false);
        } else {
            NewArrivalsTabLayoutFragment fragment = (NewArrivalsTabLayoutFragment) owner;
            fragment.viewModel.loadNewArrivals(fragment.adapter.getData(), false);
        }
    }

    @Override
    public List apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        Object tabs = response.getData();
        return tabs instanceof List ? (List) tabs : new ArrayList();
    }
}
