package loaders;

import android.content.Context;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.adapter.ImageClickListener;
import com.renvovia.goods.list.adapter.ItemClickListener;
import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import tf.ListItem;

import wd.AppObserver;

/**
 * The goods of a flash sale tab: they become the tab's first page (full-width rows: on-now cards, type 3,
 * for a sale that is on now, else coming cards, type 4) and the recommendations may follow (status 1);
 * a failure shows the failed-page state (3).
 */
public final class FlashSaleIdObserver extends AppObserver<HttpResponse> {
    private final FlashSaleViewModel viewModel;
    private final List rows;
    private final boolean onSaleNow;

    public FlashSaleIdObserver(FlashSaleViewModel viewModel, Context context, List rows, int activityId, int frontCategoryId, boolean onSaleNow) {
        super(context);
        this.viewModel = viewModel;
        this.rows = rows;
        this.onSaleNow = onSaleNow;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(HttpResponse response) {
        if (MvvmBaseViewModel.isSuccessResponse(response)) {
            ListItem.addGoods(rows, (List) response.getData(), onSaleNow ? ItemClickListener.VIEW_TYPE : ImageClickListener.VIEW_TYPE, 12);
        } else {
            viewModel.setLoadStatus(3);
            return;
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
