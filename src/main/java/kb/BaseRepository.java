package kb;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.common.mvvm.BaseViewModel;
import com.renvovia.common.net.RetrofitHelper;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import repository.RepositoryManager;

import retrofit2.Retrofit;

/**
 * The cart screens' model over its data source [D]. apiClient is the shared API client:
 * apiClient.create(X.class) gives service X. The count shown on the cart's wish icon is the
 * wish-list count, and removing an item moves it out of the wish list.
 */
public class BaseRepository<D extends RepositoryManager> extends BaseViewModel {
    public final D dataSource;
    public final Retrofit apiClient = RetrofitHelper.Holder.INSTANCE.retrofit;

    public BaseRepository(D dataSource) {
        super(dataSource);
        this.dataSource = dataSource;
    }

    public Observable<HttpResponse<Integer>> loadCartCount() {
        return apiClient.create(BaseGoodsApi.class).getWishListCount();
    }

    public Observable<HttpResponse> removeCartItem(int goodsId) {
        return apiClient.create(BaseGoodsApi.class).removeWishList(goodsId);
    }
}
