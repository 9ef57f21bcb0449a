/*
 * Checks the reset screen's three password fields and shows or hides each field's error line. Only
 * when all three pass does it send the change request on an IO thread. The reply is observed on
 * the main thread. Its subscription is handed to the view model's addDisposable, and the success
 * flag from the reply is posted to resetResult.
 */
package clicks;

import android.view.View;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.business.body.login.ResetPasswordRequestBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.password.PassWordApi;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import ui.PasswordFocusListener;

import wd.AppObserver;

import com.renvovia.user.password.PassWordResetActivity;

/**
 * Confirm on the password reset screen (kind 5): each password needs 6 characters and the new one
 * must match its confirmation; then the password is changed and the outcome goes to resetResult.
 */
public final class PasswordConfirmClickListener implements View.OnClickListener {
    public final PassWordResetActivity activity;
    public final int kind;

    public PasswordConfirmClickListener(PassWordResetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String oldPassword = activity.binding.etPasswordOld.getText().toString();
        String newPassword = activity.binding.etPasswordNew.getText().toString();
        String confirm = activity.binding.etPasswordConfirm.getText().toString();
        // Lengths are checked against the shared minimum. With a minimum of 6, "abcde" fails and
        // "abcdef" passes. Only the new password is compared with the confirmation, by exact
        // equals.
        boolean oldValid = oldPassword.length() >= PasswordFocusListener.MIN_LENGTH;
        boolean newValid = newPassword.length() >= PasswordFocusListener.MIN_LENGTH;
        boolean confirmValid = confirm.equals(newPassword);
        // All three error lines are set before any early return, so every failing field shows its
        // error at once. INVISIBLE, unlike GONE, keeps the space, so the layout does not shift
        // when errors appear.
        activity.binding.tvError01.setVisibility(oldValid ? View.INVISIBLE : View.VISIBLE);
        activity.binding.tvError02.setVisibility(newValid ? View.INVISIBLE : View.VISIBLE);
        activity.binding.tvError03.setVisibility(confirmValid ? View.INVISIBLE : View.VISIBLE);
        if (!oldValid || !newValid || !confirmValid) {
            return;
        }
        // The first constructor argument stays null here; only the old and new passwords are
        // filled in.
        ResetPasswordRequestBody body = new ResetPasswordRequestBody(null, oldPassword, newPassword);
        activity.viewModel.lifecycleHolder.getService(PassWordApi.class).resetPassword(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<Object>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<Object> response) {
                        // Calling setValue directly is allowed because observeOn put this callback
                        // on the main thread.
                        activity.viewModel.resetResult.setValue(MvvmBaseViewModel.isSuccessOrToast(response));
                    }
                });
    }
}
