package ci;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The change-address lookup starts: the view model keeps the subscription and the loading dialog shows. */
public final class ChangeAddressErrorHandler implements Consumer<Disposable> {
    public final AddressViewModel viewModel;

    public ChangeAddressErrorHandler(AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
