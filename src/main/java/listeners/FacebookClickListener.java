/*
 * Resends the e-mail verification request. The click disables Send, the API call runs on the I/O
 * scheduler, and its reply arrives on the main scheduler. The reply's Boolean is stored in the
 * view model's sendEmailResult, and the subscription is handed to the view model through
 * addDisposable.
 */
package listeners;

import android.view.View;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.verify.VerifyEmailApi;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.user.verify.VerifyEmailSendActivity;

/** Send on the send-verification screen (kind 6): the verification mail is sent again; the outcome goes to sendEmailResult. */
public final class FacebookClickListener implements View.OnClickListener {
    public final VerifyEmailSendActivity activity;
    public final int kind;

    public FacebookClickListener(VerifyEmailSendActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Disabled first so repeated taps cannot start parallel requests; only the error path
        // below re-enables it.
        activity.binding.btnSend.setEnabled(false);
        // The service is obtained from the view model's lifecycleHolder.
        activity.viewModel.lifecycleHolder.getService(VerifyEmailApi.class).sendEmailVerify()
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<Boolean>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Disposable goes to the view model so the request can be cleared
                        // along with it.
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<Boolean> response) {
                        // isSuccessOrToast turns the response into the stored Boolean; on this
                        // path the button stays disabled whatever that value is.
                        activity.viewModel.sendEmailResult.setValue(MvvmBaseViewModel.isSuccessOrToast(response));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The base observer's error handling runs first, then Send is enabled
                        // again so the user can retry.
                        super.onError(throwable);
                        activity.binding.btnSend.setEnabled(true);
                    }
                });
    }
}
