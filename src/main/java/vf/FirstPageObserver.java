package vf;

import android.content.Context;

import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

/**
 * The first page of a goods list (BaseListGoodsViewModel.loadFirstPage): the rows it was given
 * decide the page state, content (2) or empty (5); a failure shows the data error state (3).
 */
public final class FirstPageObserver extends AppObserver<Object> {
    private final BaseListGoodsViewModel viewModel;
    private final List items;

    public FirstPageObserver(BaseListGoodsViewModel viewModel, Context context, List items) {
        super(context);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(Object result) {
        viewModel.postPageState(items.isEmpty() ? 5 : 2);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        viewModel.postPageState(3);
    }
}
