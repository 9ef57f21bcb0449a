package ci;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The address-list load starts (kind 0): the view model keeps the subscription and the loading dialog shows. */
public final class ListErrorHandler implements Consumer<Disposable> {
    public final AddressViewModel viewModel;
    public final int kind;

    public ListErrorHandler(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
