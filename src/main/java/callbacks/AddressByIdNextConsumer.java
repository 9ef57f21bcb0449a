package callbacks;

import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** The loaded address (kind 0) goes to the view model's by-id stream, which fills the form. */
public final class AddressByIdNextConsumer implements Consumer<Object> {
    public final AddressViewModel viewModel;
    public final int kind;

    public AddressByIdNextConsumer(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        viewModel.addressById.setValue((AddressByIdResponseBody) value);
    }
}
