/*
 * Receives a verification result from an Rx stream and publishes it on the view model's
 * emailVerifyResult LiveData, handing its subscription to the view model when it subscribes.
 */
package emailverify;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

import com.renvovia.user.verify.VerifyEmailViewModel;

/** Subscribes the verification-result request; the result goes to emailVerifyResult. */
public final class EmailVerifyObserver extends AppObserver<Object> {
    public final VerifyEmailViewModel viewModel;

    public EmailVerifyObserver(VerifyEmailViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull Object verified) {
        // The cast is unchecked, so an item that is not a Boolean throws ClassCastException here.
        viewModel.emailVerifyResult.postValue((Boolean) verified);
    }
}
