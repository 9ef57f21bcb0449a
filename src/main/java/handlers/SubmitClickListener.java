/*
 * Checks the two e-mail fields of the change screen and, when both pass, sends the update request
 * on the IO scheduler and handles its answer on the main scheduler. Both the failed and the passed
 * check are written to emailChangeError. The request's subscription is registered with the view
 * model, and the Boolean outcome is written to updateEmailResult.
 */
package handlers;

import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.business.body.verify.UpdateEmailRequestBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.verify.VerifyEmailApi;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.user.verify.VerifyEmailChangeActivity;

/**
 * Submit on the change-e-mail screen (kind 7): the new address must be an e-mail and match its
 * confirmation, else emailChangeError is raised; then the account's e-mail is updated and the
 * outcome goes to updateEmailResult.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final VerifyEmailChangeActivity activity;
    public final int kind;

    public SubmitClickListener(VerifyEmailChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String newEmail = activity.binding.etEmailNew.getText().toString().trim();
        String confirmEmail = activity.binding.etEmailConfirm.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(newEmail).matches() || !newEmail.equals(confirmEmail)) {
            activity.viewModel.emailChangeError.setValue(true);
            return;
        }
        // The flag is set back to false before sending, so an earlier error state does not stay on
        // while the request runs.
        activity.viewModel.emailChangeError.setValue(false);
        UpdateEmailRequestBody body = new UpdateEmailRequestBody();
        body.setEmail(newEmail);
        // setValue rather than postValue is fine on both LiveData fields, because the click runs
        // on the main thread and onNext follows observeOn onto the main scheduler.
        activity.viewModel.lifecycleHolder.getService(VerifyEmailApi.class).updateEmail(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<Boolean>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<Boolean> response) {
                        // The Boolean from isSuccessOrToast is stored; the response's own Boolean
                        // payload is not read here.
                        activity.viewModel.updateEmailResult.setValue(MvvmBaseViewModel.isSuccessOrToast(response));
                    }
                });
    }
}
