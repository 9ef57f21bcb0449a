/*
 * When the observed invite info changes, it is stored on the activity and a share URL built from
 * it is published. A code list request then starts on the io scheduler, and its answer is handled
 * on the main scheduler. Last, the view model is asked to load resources. The code list arrives
 * asynchronously, so loadResources runs before it, and the two results reach the view model's live
 * data separately.
 */
package bi;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import al.IoScheduler;

import com.renvovia.business.body.invite.CreateCodeResponseBody;
import com.renvovia.business.body.invite.InviteInfoResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.invite.InviteApi;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.user.invite.InviteMainActivity;

/**
 * The invite campaign arrived (kind 2): it is kept for the share link, the link shows, and the
 * user's codes and the share targets are loaded.
 */
public final class CountDownTickListenerImpl implements Observer<InviteInfoResponseBody> {
    public final InviteMainActivity activity;
    public final int kind;

    public CountDownTickListenerImpl(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(InviteInfoResponseBody info) {
        // Each change of the observed value replaces the earlier info; the next line reads info
        // directly rather than this field.
        activity.inviteInfo = info;
        // setValue, not postValue, is allowed here because a LiveData observer's onChanged runs on
        // the main thread.
        activity.viewModel.shareUrlLiveData.setValue(InviteMainActivity.buildShareUrl(info, ""));
        // Subscribing on the io scheduler and observing on the main scheduler makes onNext run
        // where setValue is allowed.
        activity.viewModel.lifecycleHolder.getService(InviteApi.class).getCodeList()
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<List<CreateCodeResponseBody>>>(activity.getApplicationContext()) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the view model's addDisposable, so the
                        // view model holds it rather than this listener.
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<List<CreateCodeResponseBody>> response) {
                        // A failed response, or a success with null data, leaves
                        // createCodeListLiveData at its previous value.
                        if (MvvmBaseViewModel.isSuccessResponse(response) && response.getData() != null) {
                            activity.viewModel.createCodeListLiveData.setValue(response.getData());
                        }
                    }
                });
        activity.viewModel.loadResources();
    }
}
