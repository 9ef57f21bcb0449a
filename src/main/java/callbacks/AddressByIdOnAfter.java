package callbacks;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The by-id load is over (kind 0): the loading dialog goes. */
public final class AddressByIdOnAfter implements Action {
    public final AddressViewModel viewModel;
    public final int kind;

    public AddressByIdOnAfter(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
