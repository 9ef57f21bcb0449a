package ti;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The change-address lookup is over (kind 2): the loading dialog goes. */
public final class LoadingDismisser implements Action {
    public final AddressViewModel viewModel;
    public final int kind;

    public LoadingDismisser(AddressViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
