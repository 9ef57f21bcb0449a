/*
 * Handles the recall goods response. It appends the goods to the rows list it shares with its
 * creator, posts that list to recallGoodsLiveData and sets the page state. The subscription is
 * added to the view model's disposables.
 */
package recall;

import android.content.Context;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.PushRecallViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import tf.ListItem;

import wd.AppObserver;

/**
 * The recalled goods become the page's rows (half-width goods cards), all in one page, so the list
 * ends there (2); a failure shows the failed-page state (3).
 */
public final class PushRecallObserver extends AppObserver<HttpResponse> {
    private final PushRecallViewModel viewModel;
    private final List rows;

    public PushRecallObserver(PushRecallViewModel viewModel, Context context, List rows) {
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
        // This runs even when the response is not a success, so observers still get the rows
        // unchanged and the page still moves to state 2.
        viewModel.recallGoodsLiveData.postValue(rows);
        viewModel.postPageState(2);
    }

    @Override
    public void onError(Throwable throwable) {
        // The base observer handles the error first, then the page switches to state 3.
        super.onError(throwable);
        viewModel.postPageState(3);
    }
}
