/*
 * Maps a by-id address response to its body. A failed response or a missing body becomes an
 * IllegalStateException carrying the server message, so the chain takes its error path instead of
 * emitting.
 */
package callbacks;

import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Function;

/** The address being edited out of its by-id response (kind 0); a failed response shows its message. */
public final class AddressByIdMapper implements Function<HttpResponse<AddressByIdResponseBody>, Object> {
    public final AddressViewModel viewModel;
    public final int kind;

    public AddressByIdMapper(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<AddressByIdResponseBody> response) throws Throwable {
        // A success with null data also throws, because an RxJava 3 map function may not return
        // null, and downstream code casts the value without a null check.
        if (!AddressViewModel.isSuccessOrToast(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
