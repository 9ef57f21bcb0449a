/*
 * Terminal observer for the by-id address chain: it registers the subscription with the view model
 * and discards every value, so any work with the loaded address must happen in operators before
 * it.
 */
package callbacks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

/** Subscribes the by-id load for the view model, which disposes it with itself. */
public final class AddressByIdObserver extends AppObserver<Object> {
    public final AddressViewModel viewModel;

    public AddressByIdObserver(AddressViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    /**
     * Empty: values reaching here have no effect.
     */
    @Override
    public void onNext(@NonNull Object value) {
    }
}
