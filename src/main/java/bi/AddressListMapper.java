/*
 * Maps the address-list response for the address view model: a failed response ends the stream
 * with an error carrying its message, and a successful one yields its address list.
 */
package bi;

import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** The user's addresses out of their response (kind 1); none is an empty list, a failed response shows its message. */
public final class AddressListMapper implements Function<HttpResponse<List<AddressByUserIdResponseBody>>, Object> {
    public final AddressViewModel viewModel;
    public final int kind;

    public AddressListMapper(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<List<AddressByUserIdResponseBody>> response) {
        if (!MvvmBaseViewModel.isSuccessOrToast(response)) {
            // String.valueOf turns a null message into the text "null", so the error always has a
            // message.
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        // A success with no data still yields a list, so subscribers never receive null.
        return response.getData() == null ? new ArrayList<AddressByUserIdResponseBody>() : response.getData();
    }
}
