package callbacks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.address.AddressInitResponseBody;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

/** Subscribes the initial-data load; the data goes to the view model's stream, which fills country and prefix. */
public final class AddressInitObserver extends AppObserver<Object> {
    public final AddressViewModel viewModel;

    public AddressInitObserver(AddressViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull Object value) {
        // Subscribed and observed on the io scheduler, so the value is posted.
        viewModel.addressInit.postValue((AddressInitResponseBody) value);
    }
}
