/*
 * Consumes the change-address lookup's result only for its arrival; the value itself is ignored.
 */
package ci;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The change-address lookup answered (kind 0): the loading dialog goes. */
public final class ChangeAddressResultHandler implements Consumer<Object> {
    public final AddressViewModel viewModel;
    public final int kind;

    public ChangeAddressResultHandler(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Runs once per emitted value, so a stream that fails or ends empty never reaches this
        // call.
        viewModel.postLoadingState(7);
    }
}
