/*
 * Maps a change-address response to its data or turns the stream into an error, so later steps see
 * either the body or a failure and never a null value.
 */
package ci;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.business.body.address.GetChangeAddressResponseBody;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Function;

/** The order's change-address data out of its response; a failed response shows its message. */
public final class ChangeAddressMapper implements Function<HttpResponse<GetChangeAddressResponseBody>, Object> {
    public final AddressViewModel viewModel;

    public ChangeAddressMapper(AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(HttpResponse<GetChangeAddressResponseBody> response) {
        // A success that carries no data counts as a failure too.
        if (!MvvmBaseViewModel.isSuccessOrToast(response) || response.getData() == null) {
            // String.valueOf keeps a null message from breaking the throw; it becomes the text
            // "null".
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
