/*
 * Runs once a pincode lookup comes back deliverable. It fills the city and province fields from
 * the lookup, hides the pincode error, then posts the prepared request body to the address API.
 * The call runs on the I/O scheduler and reports on the main scheduler, and its Disposable is
 * handed to the view model. A successful reply is stored in the view model's addAddress and ends
 * the edit screen; a failed one stops after isSuccessOrToast.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import ai.AddressModel;

import al.IoScheduler;

import callback.ResultCallback;

import com.renvovia.business.body.address.AddAddressRequestBody;
import com.renvovia.business.body.address.AddAddressResponseBody;
import com.renvovia.business.body.address.ZipCodeResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.api.AddressApi;
import com.renvovia.user.address.view.AddressEditActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

/**
 * The pincode can be delivered to: its city and province are shown, the new address is sent, and
 * once it is saved the screen closes with RESULT_OK and the new address id.
 */
public final class SaveAddressCallback implements ResultCallback<ZipCodeResponseBody> {
    /**
     * Its views, view model and result are driven by this callback.
     */
    public final AddressEditActivity activity;
    /**
     * This callback sends the body as given and does not write the city or province shown here
     * into it.
     */
    public final AddAddressRequestBody body;

    public SaveAddressCallback(AddressEditActivity activity, AddAddressRequestBody body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void apply(ZipCodeResponseBody zipCode) {
        activity.binding.tvCity.setText(zipCode.getCityName());
        activity.binding.tvProvince.setText(zipCode.getProvinceName());
        // INVISIBLE hides the pincode error while keeping its layout space, as the other error
        // texts do.
        activity.binding.tvErrorPincode.setVisibility(View.INVISIBLE);
        ((AddressModel) activity.viewModel.lifecycleHolder).getService(AddressApi.class)
                .addAddress(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<AddAddressResponseBody>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<AddAddressResponseBody> response) {
                        // On failure the screen stays open with the user's input in place.
                        if (!MvvmBaseViewModel.isSuccessOrToast(response)) {
                            return;
                        }
                        activity.viewModel.addAddress.setValue(response.getData());
                        Intent intent = new Intent();
                        // A null data block still finishes with RESULT_OK, only without the
                        // address_id extra.
                        if (response.getData() != null) {
                            intent.putExtra("address_id", response.getData().getId());
                        }
                        // The Intent carries the new id back to the screen that opened the editor.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                });
    }
}
