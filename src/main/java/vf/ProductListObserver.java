package vf;

import android.content.Context;

import com.renvovia.business.bean.list.FilterListBaseBean;
import com.renvovia.business.body.category.CategoryListResponseBody;
import com.renvovia.goods.list.viewmodel.CategoryListNewViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

/**
 * The category page's answer: without filters yet, the answer's filter menus (top tabs and the
 * bottom sheet) and title become the page's filters; the goods rows replace the list, which ends
 * there (2). A failure is told to the page (3) as an error.
 */
public final class ProductListObserver extends AppObserver<CategoryListResponseBody> {
    private final CategoryListNewViewModel viewModel;
    private final FilterListBaseBean filterBean;
    private final List productList;

    public ProductListObserver(CategoryListNewViewModel viewModel, Context context, FilterListBaseBean filterBean, List productList) {
        super(context);
        this.viewModel = viewModel;
        this.filterBean = filterBean;
        this.productList = productList;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(CategoryListResponseBody body) {
        viewModel.categoryName = body.getTitle();
        if (filterBean == null && body.getScreenList() != null) {
            FilterListBaseBean filters = new FilterListBaseBean();
            filters.setPageId(body.getId());
            filters.setPageTitle(body.getTitle());
            filters.setTopTabFilterMenuDataList(body.getScreenList());
            filters.setBottomFilterMenuDataList(body.getScreenList());
            viewModel.filterLiveData.postValue(filters);
        }
        viewModel.productsLiveData.postValue(productList);
        viewModel.stateLiveData.postValue(2);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        viewModel.errorLiveData.postValue(throwable);
        viewModel.stateLiveData.postValue(3);
    }
}
