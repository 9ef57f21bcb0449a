/*
 * Centered popup that shows the signed-in user's email with close, send and skip controls.
 * onCreate looks up the views, builds a countdown tied to the send button, starts countDownHelper
 * and wires the click listeners, each of which receives this dialog. onDestroy cancels both timers
 * and disposes the shared subscriptions, then clears the references.
 */
package com.renvovia.basemodule.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.observer.VerifyEmailSendClickListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.basemodule.login.LoginApi;
import com.renvovia.business.body.login.LogInInfoBean;
import com.renvovia.components.order.preview.OrderPreviewOtpTimer;
import com.renvovia.user.main.view.BrandSettingActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import timer.ViewCountDownTimer;

public class BaseModuleVerifyEmailSendDialog extends CenterPopupView {
    @NonNull
    public final LogInInfoBean logInInfo;
    public LoginApi loginApi;
    /**
     * Created in onCreate and cancelled in onDestroy; it is null before the first onCreate and
     * after destroy.
     */
    public ViewCountDownTimer countDownTimer;
    public static final int NO_VALUE = 0;

    /**
     * Subscriptions held for this dialog; they are disposed and the field set to null in
     * onDestroy, so nothing may use it after that.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built together with the dialog and started in onCreate, so it runs whenever the popup
     * content exists.
     */
    public OrderPreviewOtpTimer countDownHelper = new OrderPreviewOtpTimer(this);

    public BaseModuleVerifyEmailSendDialog(@NonNull BrandSettingActivity context, @NonNull LogInInfoBean logInInfo) {
        super(context);
        this.logInInfo = logInInfo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_verify_email_send_dialog;
    }

    @Override
    public final void onCreate() {

        ImageView mIvClose = findViewById(R.id.iv_close);
        TextView mTvEmail = findViewById(R.id.tv_email);
        TextView mTvSend = findViewById(R.id.tv_send);
        TextView mTvSkip = findViewById(R.id.tv_skip);

        // 60 second countdown shown on the send button
        countDownTimer = new ViewCountDownTimer(1, 60000L, this, mTvSend);

        countDownHelper.start();

        // Close and skip share one listener class and are told apart by its integer argument:
        // NO_VALUE for close, 1 for skip.
        mIvClose.setOnClickListener(new VerifyEmailSendClickListener(this, NO_VALUE));

        mTvEmail.setText(logInInfo.getEmail());

        mTvSend.setOnClickListener(new com.google.android.material.snackbar.ClickActions(11, this, mTvSend));

        mTvSkip.setOnClickListener(new VerifyEmailSendClickListener(this, 1));


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each timer is checked for null, so onDestroy still works when onCreate never created the
        // view timer.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if(countDownHelper != null){
            countDownHelper.cancel();
            countDownHelper = null;
        }

        disposables.dispose();
        disposables = null;
        loginApi = null;
    }

}
