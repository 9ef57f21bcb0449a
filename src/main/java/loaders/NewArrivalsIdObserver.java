package loaders;

import android.content.Context;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.NewArrivalsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import tf.ListItem;

import wd.AppObserver;

/**
 * The goods of a new-arrivals tab: they become the tab's first page (half-width goods cards) and the
 * recommendations may follow (status 1); a failure shows the failed-page state (3).
 */
public final class NewArrivalsIdObserver extends AppObserver<HttpResponse> {
    private final NewArrivalsViewModel viewModel;
    private final List rows;

    public NewArrivalsIdObserver(NewArrivalsViewModel viewModel, Context context, List rows) {
        super(context);
        this.viewModel = viewModel;
        this.rows = rows;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(HttpResponse response) {
        if (MvvmBaseViewModel.isSuccessResponse(response)) {
            ListItem.addGoods(rows, (List) response.getData());
        }
        viewModel.itemsLiveData.postValue(rows);
        viewModel.setLoadStatus(1);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        viewModel.setLoadStatus(3);
    }
}
