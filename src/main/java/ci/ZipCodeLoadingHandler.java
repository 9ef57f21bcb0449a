/*
 * Consumes the pincode lookup's result only as a signal; the value is ignored.
 */
package ci;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The pincode lookup answered (kind 0): the loading dialog goes. */
public final class ZipCodeLoadingHandler implements Consumer<Object> {
    public final AddressViewModel viewModel;
    public final int kind;

    public ZipCodeLoadingHandler(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Runs per emitted value, so nothing here happens when the stream fails or ends empty.
        viewModel.postLoadingState(7);
    }
}
