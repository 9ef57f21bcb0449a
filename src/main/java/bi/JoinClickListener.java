/*
 * When the join view is clicked, an empty receive-task request goes to the invite API on the io
 * scheduler, and its answer is handled on the main scheduler. The subscription is handed to the
 * view model, and each response's success check is stored as a boolean on joinStatusLiveData.
 */
package bi;

import android.view.View;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.business.body.invite.ReceiveTaskRequestBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.invite.InviteApi;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.user.invite.InviteMainActivity;

/** Join on the invite page (kind 1): the user takes part in the campaign; the outcome goes to joinStatusLiveData. */
public final class JoinClickListener implements View.OnClickListener {
    public final InviteMainActivity activity;
    public final int kind;

    public JoinClickListener(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each click starts its own request with a freshly built body that has no fields set here.
        activity.viewModel.lifecycleHolder.getService(InviteApi.class)
                .receiveTask(new ReceiveTaskRequestBody())
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<Object>>(view.getContext()) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the view model's addDisposable.
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<Object> response) {
                        // Every response sets a value, true or false, unlike the create flows that
                        // skip failures. A stream that ends in an error without onNext sets
                        // nothing here.
                        activity.viewModel.joinStatusLiveData.setValue(MvvmBaseViewModel.isSuccessOrToast(response));
                    }
                });
    }
}
