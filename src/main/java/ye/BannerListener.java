package ye;

import com.google.common.reflect.s_2;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.view.NewArrivalsFragment;
import com.renvovia.goods.list.view.ProductCategoryListActivity;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;

import listener.CheckedChangeListener;

/**
 * Kind 2: a tap on the new-arrivals banner opens its link. Kind 8: pulling the category list
 * reloads its first page. Kind 11: the goods of a category (BaseListGoodsViewModel
 * .loadAndApplyByCategory), kept as ProviderLoader keeps an advertisement's.
 */
public final class BannerListener implements OnBannerListener<Object>, CheckedChangeListener, Function<HttpResponse, HttpResponse> {
    private final Object owner;
    private final int kind;

    public BannerListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        ResourcesInfoResponseBody.ResourcesBean bean = (ResourcesInfoResponseBody.ResourcesBean) data;
        NewArrivalsFragment fragment = (NewArrivalsFragment) owner;
        if (bean != null && bean.getLink() != null && fragment.getContext() != null) {
            s_2.navigateTo(fragment.getContext(), bean.getLink(), null, null, null, null);
        }
    }

    @Override
    public void onRefresh() {
        ((ProductCategoryListActivity) owner).loadData(false);
    }

    @Override
    public HttpResponse apply(HttpResponse response) throws Throwable {
        return keepGoods((BaseListGoodsViewModel) owner, response);
    }

    /** A failed answer fails the stream; a good one's goods join the view model's goods list. */
    static HttpResponse keepGoods(BaseListGoodsViewModel viewModel, HttpResponse response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        Object data = response.getData();
        if (data instanceof Collection) {
            viewModel.goodsList.addAll((Collection) data);
        }
        return response;
    }
}
