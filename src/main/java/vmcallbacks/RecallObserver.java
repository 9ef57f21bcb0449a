package vmcallbacks;

import android.content.Context;

import com.renvovia.goods.list.viewmodel.PushRecallBaseGoodsViewModel;
import com.renvovia.goods.list.viewmodel.PushRecallViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

/**
 * The recalled goods of PushRecallBaseGoodsViewModel.loadRecallGoods: page 1 replaces the recall
 * page's rows, a later page is added to them, and the next request asks for the following page.
 */
public final class RecallObserver extends AppObserver<List> {
    private final PushRecallBaseGoodsViewModel viewModel;
    private final List goodsList;

    public RecallObserver(PushRecallBaseGoodsViewModel viewModel, Context context, List goodsList) {
        super(context);
        this.viewModel = viewModel;
        this.goodsList = goodsList;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(List rows) {
        PushRecallViewModel recall = (PushRecallViewModel) viewModel;
        if (viewModel.pageNo == 1) {
            recall.recallGoodsLiveData.postValue(rows);
        } else {
            recall.loadMoreLiveData.postValue(rows);
        }
        viewModel.pageNo++;
        viewModel.postPageState(1);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        viewModel.postPageState(3);
    }
}
