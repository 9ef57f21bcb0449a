/*
 * Runs once a pincode lookup has produced a ZipCodeResponseBody. It fills the city and province
 * labels from that body, hides the pincode error, then sends the prepared update body to the
 * address service on the IO scheduler. The answer is handled through MainScheduler. On success the
 * saved address is published to the view model's updateAddress, and the edit screen finishes with
 * RESULT_OK and an intent carrying address_id. A failed answer leaves the screen open with the
 * labels already filled in.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import ai.AddressModel;

import al.IoScheduler;

import callback.ResultCallback;

import com.renvovia.business.body.address.UpdateAddressRequestBody;
import com.renvovia.business.body.address.UpdateAddressResponseBody;
import com.renvovia.business.body.address.ZipCodeResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.api.AddressApi;
import com.renvovia.user.address.view.AddressEditActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

/**
 * The pincode can be delivered to: its city and province are shown, the changed address is sent, and
 * once it is saved the screen closes with RESULT_OK and the address id.
 */
public final class UpdateAddressCallback implements ResultCallback<ZipCodeResponseBody> {
    public final AddressEditActivity activity;
    /**
     * Built by the caller and sent as is; apply fills labels from the zip-code result but does not
     * change this body.
     */
    public final UpdateAddressRequestBody body;

    public UpdateAddressCallback(AddressEditActivity activity, UpdateAddressRequestBody body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void apply(ZipCodeResponseBody zipCode) {
        activity.binding.tvCity.setText(zipCode.getCityName());
        activity.binding.tvProvince.setText(zipCode.getProvinceName());
        // INVISIBLE rather than GONE keeps the error view's space in the layout, so the form does
        // not shift when it hides.
        activity.binding.tvErrorPincode.setVisibility(View.INVISIBLE);
        ((AddressModel) activity.viewModel.lifecycleHolder).getService(AddressApi.class)
                .updateAddress(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<UpdateAddressResponseBody>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<UpdateAddressResponseBody> response) {
                        // A failed update returns before anything is published or the screen
                        // closes.
                        if (!MvvmBaseViewModel.isSuccessOrToast(response)) {
                            return;
                        }
                        activity.viewModel.updateAddress.setValue(response.getData());
                        Intent intent = new Intent();
                        // The id sent back is taken from activity.addressId, not from the response
                        // data.
                        intent.putExtra("address_id", activity.addressId);
                        // The result and intent are set before finish so the caller receives them.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                });
    }
}
