/*
 * Handles a click on either the invite page or the account-deletion notice, with kind choosing
 * which. For kind 4, the notice is dismissed and then its confirm listener runs. For any other
 * kind, the trimmed text of the code field is sent as a create-code request off the main thread. A
 * successful answer with data is then published on the main thread to createCodeLiveData.
 */
package bi;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.business.body.invite.CreateCodeRequestBody;
import com.renvovia.business.body.invite.CreateCodeResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.invite.InviteApi;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.user.invite.InviteMainActivity;
import com.renvovia.user.main.dialog.DeleteAccountAppliedCenterDialog;

/**
 * Create on the invite page (kind 1): the typed code becomes the user's invite code; the new code goes to createCodeLiveData.
 * OK on the account-deletion notice (kind 4): the notice closes and its confirm callback runs.
 */
public final class FooterClickListener implements View.OnClickListener {
    public final InviteMainActivity activity;
    public final DeleteAccountAppliedCenterDialog dialog;
    /**
     * Selects the branch in onClick: 4 uses dialog, and every other value uses activity.
     */
    public final int kind;

    /**
     * Leaves dialog null, so this constructor must be given a kind other than 4.
     */
    public FooterClickListener(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.dialog = null;
        this.kind = kind;
    }

    /**
     * Leaves activity null, so this constructor must be given kind 4.
     */
    public FooterClickListener(DeleteAccountAppliedCenterDialog dialog, int kind) {
        this.activity = null;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            // The notice is dismissed first, so the confirm callback runs after it is gone.
            dialog.dismiss();
            dialog.getConfirmListener().onConfirm();
            return;
        }
        // trim() turns a code of only spaces into an empty one: "  " becomes "", and the click
        // then sends nothing.
        String code = activity.binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        CreateCodeRequestBody body = new CreateCodeRequestBody();
        body.setCode(code);
        activity.viewModel.lifecycleHolder.getService(InviteApi.class).createCode(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<CreateCodeResponseBody>>(view.getContext()) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The view model's addDisposable takes the subscription, as in the other
                        // invite requests.
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<CreateCodeResponseBody> response) {
                        // A failure, or a success with null data, keeps createCodeLiveData
                        // unchanged, so observers only ever see a created code.
                        if (MvvmBaseViewModel.isSuccessOrToast(response) && response.getData() != null) {
                            activity.viewModel.createCodeLiveData.setValue(response.getData());
                        }
                    }
                });
    }
}
