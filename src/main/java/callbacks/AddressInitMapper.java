package callbacks;

import com.renvovia.business.body.address.AddressInitResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Function;

/** The form's initial data (country, phone prefix) out of its response; a failed response shows its message. */
public final class AddressInitMapper implements Function<HttpResponse<AddressInitResponseBody>, Object> {
    public final AddressViewModel viewModel;

    public AddressInitMapper(AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(HttpResponse<AddressInitResponseBody> response) {
        if (!AddressViewModel.isSuccessOrToast(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
