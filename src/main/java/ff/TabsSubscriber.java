package ff;

import android.content.Context;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;
import com.renvovia.goods.list.view.CategoryListNewActivity;
import com.renvovia.goods.list.viewmodel.ProductCategoryListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import listener.CheckedChangeListener;

import wd.AppObserver;

/**
 * Three steps of the list screens, by the owner given: the new-arrivals screen's resources (its
 * banner and time-line tabs) reach its view model; pulling the category page reloads its goods;
 * the category list's basic info answer is checked (a failed or empty one fails the stream).
 */
public final class TabsSubscriber extends AppObserver<Object> implements CheckedChangeListener, Function<HttpResponse, Object> {
    private final Object owner;

    /** The new-arrivals screen's resources. */
    public TabsSubscriber(ArrivalsViewModel viewModel, Context context) {
        super(context);
        this.owner = viewModel;
    }

    /** Pulling the category page. */
    public TabsSubscriber(CategoryListNewActivity activity) {
        super(null);
        this.owner = activity;
    }

    /** The category list's basic info answer. */
    public TabsSubscriber(ProductCategoryListViewModel viewModel) {
        super(null);
        this.owner = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((ArrivalsViewModel) owner).addDisposable(disposable);
    }

    @Override
    public void onNext(Object resources) {
        Object data = resources instanceof HttpResponse ? ((HttpResponse) resources).getData() : resources;
        if (data instanceof List) {
            ((ArrivalsViewModel) owner).resourcesList.postValue((List<ResourcesInfoResponseBody>) data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        ((ArrivalsViewModel) owner).postPageState(3);
    }

    @Override
    public void onRefresh() {
        ((CategoryListNewActivity) owner).loadProductList();
    }

    @Override
    public Object apply(HttpResponse response) throws Throwable {
        if (!response.isSuccess() || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
