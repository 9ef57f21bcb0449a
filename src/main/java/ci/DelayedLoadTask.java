/*
 * Each run sends exactly one request; the chain of polls lives only in onNext, where a pending
 * status hands control back to the view model's scheduleLoad, passing false, instead of this task
 * looping itself.
 */
package ci;

import androidx.annotation.NonNull;

import ai.AddressModel;

import appcontext.AppContextHolder;

import com.renvovia.business.body.address.ChangeAddressResultRequestBody;
import com.renvovia.business.body.address.ChangeAddressResultResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.address.api.AddressApi;
import com.renvovia.user.address.viewmodel.AddressViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

/**
 * One poll of an order's address change, run by the view model's delay executor: the outcome is
 * posted to changeAddressResult; while it is still pending (status 0) the next poll is scheduled,
 * which scheduleLoad stops once its 10-second window has passed.
 */
public final class DelayedLoadTask implements Runnable {
    public final AddressViewModel viewModel;
    /**
     * The same order id is passed on unchanged to every follow-up poll.
     */
    public final String orderId;

    public DelayedLoadTask(AddressViewModel viewModel, String orderId) {
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        ChangeAddressResultRequestBody body = new ChangeAddressResultRequestBody();
        body.setOrderId(orderId);
        ((AddressModel) viewModel.lifecycleHolder).getService(AddressApi.class)
                .changeAddressResult(body)
                .subscribe(new AppObserver<HttpResponse<ChangeAddressResultResponseBody>>(AppContextHolder.get()) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each poll adds its own subscription to the view model, one per run.
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<ChangeAddressResultResponseBody> response) {
                        ChangeAddressResultResponseBody result = response.getData();
                        // A failed response or an empty body stops the chain silently: nothing is
                        // posted and no next poll is scheduled.
                        if (!MvvmBaseViewModel.isSuccessResponse(response) || result == null) {
                            return;
                        }
                        // Posted before the status check, so the page also sees pending results,
                        // not only the final one.
                        viewModel.changeAddressResult.postValue(result);
                        // Example: status 0 on the first poll schedules a second one; any other
                        // status ends the chain after posting.
                        if (result.getStatus() == 0) {
                            viewModel.scheduleLoad(orderId, false);
                        }
                    }
                });
    }
}
