/*
 * Handles the feedback form's submit tap. It checks the name, e-mail and text fields and shows an
 * error label under each one that fails. Only when all three pass does it build a request body
 * from the trimmed texts and send it on the IO scheduler. The answer is handled on the main
 * thread, and the subscription is handed to the activity's view model. The success flag from
 * isSuccessOrToast is written to the view model's submitResult.
 */
package listeners;

import android.view.View;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.business.body.login.FeedBackSubmitRequestBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.feedback.FeedBackApi;

import feedbackform.FocusErrorListener;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

import com.renvovia.user.feedback.FeedBackActivity;

/** Submit on the feedback form (kind 1): with name, e-mail and text valid the feedback is sent; the outcome goes to submitResult. */
public final class SubmitClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;
    public final int kind;

    public SubmitClickListener(FeedBackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // All three checks run before any return, so one tap labels every invalid field, not just
        // the first one found.
        boolean nameValid = FocusErrorListener.isValid(activity, activity.binding.etName);
        boolean emailValid = FocusErrorListener.isValid(activity, activity.binding.etEmail);
        boolean contentValid = FocusErrorListener.isValid(activity, activity.binding.etContent);
        // A field that now passes has its label hidden again, so an error shown on an earlier tap
        // disappears once the text is corrected.
        activity.binding.tvNameError.setVisibility(nameValid ? View.GONE : View.VISIBLE);
        activity.binding.tvEmailError.setVisibility(emailValid ? View.GONE : View.VISIBLE);
        activity.binding.tvContentError.setVisibility(contentValid ? View.GONE : View.VISIBLE);
        if (!nameValid || !emailValid || !contentValid) {
            return;
        }
        FeedBackSubmitRequestBody body = new FeedBackSubmitRequestBody();
        body.setName(activity.binding.etName.getText().toString().trim());
        body.setEmail(activity.binding.etEmail.getText().toString().trim());
        body.setContent(activity.binding.etContent.getText().toString().trim());
        // The request is subscribed on the IO scheduler and observed through MainScheduler, so
        // onSubscribe and onNext run on the thread MainScheduler gives.
        activity.viewModel.lifecycleHolder.getService(FeedBackApi.class).submitFeedBack(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<Object>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription goes to the view model, so the request is held with the
                        // view model's other disposables.
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<Object> response) {
                        // Only the true or false from isSuccessOrToast is stored; the response
                        // body's data is not read.
                        activity.viewModel.submitResult.setValue(MvvmBaseViewModel.isSuccessOrToast(response));
                    }
                });
    }
}
