/*
 * Completable observer that hands a prebuilt row list to the activity view model. The subscription
 * joins the view model's disposables, completion posts the rows, and an error is printed and shows
 * state 3.
 */
package vf;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import tf.ListItem;

/** An ended activity's rows (its end mark, and the recommendations as they come) reach its tab. */
public final class CompletionHandler implements CompletableObserver {
    private final ActionListViewModel viewModel;
    private final List<ListItem> items;

    public CompletionHandler(ActionListViewModel viewModel, List<ListItem> items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onComplete() {
        // The very list given to the constructor is posted, so rows added to it before completion
        // are included.
        viewModel.listLiveData.postValue(items);
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        viewModel.stateLiveData.postValue(3);
    }
}
