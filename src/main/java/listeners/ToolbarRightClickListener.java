/*
 * Deletes the address open in the edit screen when the toolbar's right view is tapped. The delete
 * request for activity.addressId runs on the IO scheduler, and its subscription is kept by the
 * activity's view model. When the answer arrives, a success sets RESULT_OK and finishes the
 * screen.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import ai.AddressModel;

import al.IoScheduler;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.api.AddressApi;
import com.renvovia.user.address.view.AddressEditActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

/**
 * The toolbar's right button (kind 0) deletes the address being edited; once deleted the screen
 * closes with RESULT_OK. Without a stored address (id not above 0) there is nothing to delete.
 */
public final class ToolbarRightClickListener implements View.OnClickListener {
    public final AddressEditActivity activity;
    public final int kind;

    public ToolbarRightClickListener(AddressEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // In this case the tap sends nothing and the screen stays open.
        if (activity.addressId <= 0) {
            return;
        }
        ((AddressModel) activity.viewModel.lifecycleHolder).getService(AddressApi.class)
                .deleteAddress(activity.addressId)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<String>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the view model and held with its other
                        // disposables.
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<String> response) {
                        // A failed answer leaves the screen open. setResult is called before
                        // finish so the caller receives RESULT_OK.
                        if (MvvmBaseViewModel.isSuccessOrToast(response)) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                });
    }
}
