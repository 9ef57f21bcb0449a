package ci;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.user.address.viewmodel.AddressViewModel;
import com.renvovia.user.main.view.UserMainFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * List steps by kind. Kind 0: the address-list load starts (the view model keeps the subscription
 * and the loading dialog shows). Kind 3: the old me tab's list reached its end: the next page of
 * recommendations loads.
 */
public final class ListErrorHandler implements Consumer<Disposable>, BaseQuickAdapter.RequestLoadMoreListener {
    public final Object owner;
    public final int kind;

    public ListErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        AddressViewModel viewModel = (AddressViewModel) owner;
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }

    @Override
    public void onLoadMoreRequested() {
        if (kind != 3) {
            throw new IllegalStateException("no load-more of kind " + kind);
        }
        ((UserMainFragment) owner).getViewModel().loadRecommendations(false);
    }
}
