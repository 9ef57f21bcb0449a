package ff;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import java.io.IOException;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import tf.ListItem;
import wd.AppObserver;

/**
 * The first page of a new-arrivals tab's goods: they become the tab's goods cards, shown in place
 * of its rows, or its empty state when there are none; load-more follows when more ids are kept.
 * A failed request shows the network or data error.
 */
public final class GoodsListSubscriber extends AppObserver<HttpResponse<List<GoodsItemResponseBody>>> {
    private final ArrivalsViewModel viewModel;
    private final List rows;

    public GoodsListSubscriber(ArrivalsViewModel viewModel, Context context, List rows) {
        super(context);
        this.viewModel = viewModel;
        this.rows = rows;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull HttpResponse<List<GoodsItemResponseBody>> response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            viewModel.postLoadingState(3);
            return;
        }
        ListItem.addGoods(rows, response.getData());
        viewModel.goodsList2.postValue(rows);
        viewModel.postLoadingState(rows.isEmpty() ? 5 : 2);
        viewModel.postPageState(GoodsIdMapper.hasMore(viewModel, 1) ? 1 : 2);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        throwable.printStackTrace();
        viewModel.postLoadingState(throwable instanceof IOException ? 4 : 3);
    }
}
