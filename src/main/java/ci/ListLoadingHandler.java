package ci;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The loading dialog of the address view model's requests goes: kind 0 when the address list has
 * arrived, kind 1 when the pincode lookup is over.
 */
public final class ListLoadingHandler implements Consumer<Object>, Action {
    public final AddressViewModel viewModel;
    public final int kind;

    public ListLoadingHandler(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        viewModel.postLoadingState(7);
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
