/*
 * Wraps the tab list of the new-arrivals request in a NewArrivalsBean and posts it to the view
 * model's live data. The subscription joins the view model's disposables, so it ends with the
 * model's other requests.
 */
package loaders;

import android.content.Context;

import com.renvovia.business.bean.list.NewArrivalsBean;
import com.renvovia.business.bean.list.ResourcesItemBean;
import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import wd.AppObserver;

/** The new-arrivals tabs (one resource item each) reach the page, which builds one tab page per item. */
public final class NewArrivalsTabObserver extends AppObserver<List> {
    private final NewArrivalsViewModel viewModel;

    public NewArrivalsTabObserver(NewArrivalsViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(List tabs) {
        // The raw list is filtered by type: a null or any other kind of element is dropped, so
        // [item, null, item] gives two items.
        List<ResourcesItemBean> items = new ArrayList<>();
        for (Object tab : tabs) {
            if (tab instanceof ResourcesItemBean) {
                items.add((ResourcesItemBean) tab);
            }
        }
        NewArrivalsBean bean = new NewArrivalsBean();
        bean.setResourcesItemList(items);
        viewModel.newArrivalsLiveData.postValue(bean);
    }
}
