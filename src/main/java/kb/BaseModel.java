package kb;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.common.mvvm.BaseViewModel;
import com.renvovia.common.net.RetrofitHelper;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;

import repository.RepositoryManager;

import retrofit2.Retrofit;

/**
 * The goods list screens' model (BaseListGoodsViewModel's M) over its data source [D]. apiClient is
 * the shared API client: apiClient.create(X.class) gives service X. The goods count is the user's
 * wish-list count; the loads by advertisement and by category belong to the subclasses that have
 * such a request.
 */
public class BaseModel<D extends RepositoryManager> extends BaseViewModel {
    public final D dataSource;

    public BaseModel(D dataSource) {
        super(dataSource);
        this.dataSource = dataSource;
    }

    public final Retrofit apiClient = RetrofitHelper.Holder.INSTANCE.retrofit;

    /** The goods of the advertisement with this id; a model without that request fails the stream. */
    public Observable<HttpResponse> loadById(int advertisementId) {
        return Observable.error(new UnsupportedOperationException(getClass().getName() + " loads no goods by advertisement"));
    }

    /** The goods of this category; a model without that request fails the stream. */
    public Observable<HttpResponse> loadByCategory(int categoryId) {
        return Observable.error(new UnsupportedOperationException(getClass().getName() + " loads no goods by category"));
    }

    /** The number of goods in the user's wish list. */
    public Observable<HttpResponse<Integer>> getGoodsCount() {
        return apiClient.create(BaseGoodsApi.class).getWishListCount();
    }
}
