package vf;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 0: the activity page's request ended (done or failed): the page is no longer loading. */
public final class SubscribeHandler implements Action {
    private final ActionListViewModel viewModel;
    private final int kind;

    public SubscribeHandler(ActionListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingLiveData.postValue(Boolean.FALSE);
    }
}
