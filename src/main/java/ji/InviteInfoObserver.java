/*
 * Receives the invite info result at the end of an Rx request chain and publishes it to the view
 * model's LiveData, handing its subscription to the view model when the request starts.
 */
package ji;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.invite.InviteInfoResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

import com.renvovia.user.invite.InviteViewModel;

/** Subscribes the invite info request; the campaign goes to inviteInfoLiveData. */
public final class InviteInfoObserver extends AppObserver<Object> {
    public final InviteViewModel viewModel;

    public InviteInfoObserver(InviteViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Hands the subscription to the view model, which holds it from then on.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull Object info) {
        // postValue may be called from any thread, and observers get the value on the main thread;
        // a value of another type throws ClassCastException here.
        viewModel.inviteInfoLiveData.postValue((InviteInfoResponseBody) info);
    }
}
