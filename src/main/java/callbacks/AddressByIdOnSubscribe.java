package callbacks;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The by-id load starts (kind 0): the view model keeps the subscription and shows the loading dialog. */
public final class AddressByIdOnSubscribe implements Consumer<Disposable> {
    public final AddressViewModel viewModel;
    public final int kind;

    public AddressByIdOnSubscribe(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
