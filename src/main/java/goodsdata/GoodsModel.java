package goodsdata;

import com.renvovia.common.mvvm.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;
import repository.RepositoryManager;

/**
 * The model behind a goods page (BaseGoodsViewModel): a page of goods, a page of the goods list
 * and the wish count, each as a request the view model subscribes to. T is the page's API service.
 */
public abstract class GoodsModel<T> extends BaseViewModel {

    public GoodsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public abstract Observable requestGoods(int loadPage);

    public abstract Observable requestGoodsList(int loadPage);

    public abstract Observable requestCount();
}
