package ci;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.business.body.address.ZipCodeResponseBody;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/** The regions of a pincode out of their response. A failed response or no region means the pincode cannot be delivered to: zipCode gets null and the stream fails. */
public final class ZipCodeMapper implements Function<HttpResponse<List<ZipCodeResponseBody>>, Object> {
    public final AddressViewModel viewModel;

    public ZipCodeMapper(AddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(HttpResponse<List<ZipCodeResponseBody>> response) {
        if (!MvvmBaseViewModel.isSuccessOrToast(response) || response.getData() == null || response.getData().isEmpty()) {
            viewModel.zipCode.postValue(null);
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
