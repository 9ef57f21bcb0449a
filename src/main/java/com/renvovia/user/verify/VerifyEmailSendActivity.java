/*
 * Screen for sending the verification email. It shows the address from the email_name extra and
 * asks the view model to check verification status. It keeps the send button disabled behind a 60
 * second countdown. Clicks on back, on the change-now text and on send go to listener objects
 * built with this activity. It observes sendEmailResult for the outcome. The timer is kept in a
 * field so that onDestroy can cancel it.
 */
package com.renvovia.user.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.VerifyEmailSendActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import listeners.FacebookClickListener;
import listeners.SendEmailObserver;

import clicks.ShippingPolicyClickListener;
import clicks.GoogleClickListener;

import page.PageName;

/*
验证邮件 - 邮件验证--发送
 */
@PageName("verify/send")
@RouterAnno(host = "user", path = "verify_send_activity")
public class VerifyEmailSendActivity extends MvvmBaseActivity<VerifyEmailViewModel, VerifyEmailSendActivityBinding> {

    public String email = "";
    /**
     * Null until initWithBundle creates it, so onDestroy must check before cancelling.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.main_background_00);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        pagePath = email;
        super.onResume();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.str_0010);
        binding.tvEmail.setText(email);
        // The check runs once per setup; its result arrives through the view model's
        // checkVerifyResult, not through a return value.
        viewModel.checkEmailVerify();

        // The button is disabled before the timer starts and enabled only in onFinish, so sending
        // is blocked for the first full minute.
        binding.btnSend.setEnabled(false);
        // Counts down 60 × 1000 = 60000 ms in 1000 ms steps. Each tick shows whole seconds from
        // integer division: 45600 ms left shows 45. onFinish then re-enables the button and
        // restores its label.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                binding.btnSend.setText(getString(R.string.str_0387, millisUntilFinished / 1000));
            }

            @Override
            public final void onFinish() {
                binding.btnSend.setEnabled(true);
                binding.btnSend.setText(R.string.str_0349);
            }

        }.start();
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ShippingPolicyClickListener(this, 5));

        binding.tvChangeNow.setOnClickListener(new GoogleClickListener(this, 6));
        binding.btnSend.setOnClickListener(new FacebookClickListener(this, 6));
    }

    @Override
    public final void initViewObservable() {
        viewModel.sendEmailResult.observe(this, new SendEmailObserver(this, 4));
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // Replaces the empty default; getStringExtra returns null when the extra is absent.
        email = intent.getStringExtra("email_name");
    }
}
