/*
 * View model that returns Observables for adding and removing a goods item from the wish list,
 * looking up the API service from the repository manager on each call.
 */
package app.details;

import io.reactivex.rxjava3.core.Observable;
import repository.RepositoryManager2;

import com.renvovia.business.body.list.GoodsIdBody;
import com.renvovia.common.mvvm.BaseViewModel;
import com.renvovia.details.upgrade.api.GoodsDetailsApi;
import com.renvovia.details.xulong.api.GoodsDetailsBaseApi;

public abstract class GoodsWishListModel extends BaseViewModel {

    /**
     * Service class requested on each call; the result is cast to GoodsDetailsBaseApi, so it must
     * implement that interface.
     */
    public final Class apiClass = GoodsDetailsApi.class;

    public GoodsWishListModel(RepositoryManager2 repositoryManager) {
        super(repositoryManager);
    }

    public final Observable addToWishList(int goodsId) {
        GoodsDetailsBaseApi api = (GoodsDetailsBaseApi) ((RepositoryManager2) this.mRepositoryManager).obtainService(this.apiClass);
        // Adding sends the id wrapped in a request body, while removal below passes the bare id.
        GoodsIdBody body = new GoodsIdBody(goodsId);
        return api.addWishList(body);
    }

    public final Observable removeFromWishList(int goodsId) {
        GoodsDetailsBaseApi api = (GoodsDetailsBaseApi) ((RepositoryManager2) this.mRepositoryManager).obtainService(this.apiClass);
        return api.removeWishList(goodsId);
    }

}
