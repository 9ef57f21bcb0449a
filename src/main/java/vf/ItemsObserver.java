/*
 * Receives the activity list's rows and publishes them through the view model's LiveData, and
 * gives the subscription to the view model so the request ends when the model does.
 */
package vf;

import android.content.Context;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import tf.ListItem;
import wd.AppObserver;

/**
 * An activity list's rows reach its tab: with recommendations they follow from page 1, otherwise
 * the list ends there (2). A failure shows the failed state (3).
 */
public final class ItemsObserver extends AppObserver<List> {
    private final ActionListViewModel viewModel;
    private final List<ListItem> items;
    private final boolean showRecommend;

    public ItemsObserver(ActionListViewModel viewModel, Context context, List<ListItem> items, boolean showRecommend) {
        super(context);
        this.viewModel = viewModel;
        this.items = items;
        this.showRecommend = showRecommend;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the disposable to the view model replaces the empty default onSubscribe of
        // AppObserver.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(List rows) {
        // The list passed in at construction is posted, and the emitted rows value is not read.
        viewModel.listLiveData.postValue(items);
        if (showRecommend) {
            // No end state is posted on this branch, so setting it is left to the recommendation
            // load.
            viewModel.loadRecommendPage(items, true);
        } else {
            viewModel.stateLiveData.postValue(2);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // super prints the failure and shows its message before the failed state is posted.
        super.onError(throwable);
        viewModel.stateLiveData.postValue(3);
    }
}
