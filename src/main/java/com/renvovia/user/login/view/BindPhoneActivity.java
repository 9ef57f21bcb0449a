/*
 * Lets the user pick WhatsApp or SMS to receive a code for binding a phone number, then hands off
 * to the code-verification screen. handleIntent reads the bind type and email from the launching
 * intent and derives the code length. Each channel button calls next, which shows the spinner and
 * asks LoginViewModel to send the code. The observer on viewModel.k hides the spinner, forwards on
 * success or shows an error, and closes this screen in either case.
 */
package com.renvovia.user.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.BindPhoneActivityBinding;
import com.renvovia.user.login.viewmodel.LoginViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import page.PageName;

/**
 * 绑定手机号页
 */
@RouterAnno(host = "user", path = "bind_phone_activity")
@PageName("login/bindPhone")
public class BindPhoneActivity extends RenvoviaBaseActivity<LoginViewModel, BindPhoneActivityBinding> {
    public static final int DEFAULT_TYPE = 0;

    public String emailAddress; //邮箱地址
    public int bindPhoneType; //绑定类型，默认为1
    public int verifyChannel;
    public int codeLength; //验证码长度，类型为1时为6位，否则为5位


    @Override
    public final void initImmersionBar(Activity activity) {
        ImmersionBar.with(this).statusBarView(binding.statusBar).transparentStatusBar().navigationBarColor(R.color.white_ffffff).statusBarDarkFont(false).init();
    }

    @Override
    public final void initSavedState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // A missing extra defaults to type 1, so codeLength becomes 6; any other value, such as 2,
        // gives 5.
        bindPhoneType = intent.getIntExtra("bind_phone_type", 1);
        emailAddress = intent.getStringExtra("email_address");
        if (bindPhoneType == 1) {
            codeLength = 6;
        } else {
            codeLength = 5;
        }
    }

    @Override
    public final void initClickListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        //通过什么渠道，将验证码发送到重新绑定的手机号
        binding.btnViaWhatsapp.setOnClickListener(v -> next(0));
        binding.btnViaSms.setOnClickListener(v -> next(1));

    }


    /**
     * @param verificationId 0 = WhatsApp  1 = 短信
     */
    private void next(final int verificationId) {
        binding.pbLoading.setVisibility(View.VISIBLE);
        // The phone number is read from the view model, not from this screen, so it has to be set
        // there before the user taps a channel.
        viewModel.requestBindPhoneVerify(viewModel.getPhoneNumber(), verificationId);
    }

    @Override
    public final void initViewObservable() {
        viewModel.k.observe(this, data -> {
            binding.pbLoading.setVisibility(View.GONE);
            if (data.isSuccess()) {
                // Type 1 forwards only the bind type; other types also pass the email read in
                // handleIntent, which is null if the intent lacked that extra.
                if (bindPhoneType == 1) {
                    final CustomIntent intent = new CustomIntent.Builder()
                            .withExtra("bind_phone_type", bindPhoneType)
                            .build();
                    RouterCenter.getCodeVerifyActivity()
                            .setCustomIntent(intent)
                            .navigate(this);
                } else {
                    final CustomIntent intent = new CustomIntent.Builder()
                            .withExtra("email_address", emailAddress)
                            .withExtra("bind_phone_type", bindPhoneType)
                            .build();
                    RouterCenter.getCodeVerifyActivity()
                            .setCustomIntent(intent)
                            .navigate(
                                    this);
                }
            } else {
                errorDialog(data.msg);
            }
            // Runs after both branches, so this screen closes even when the error dialog is shown.
            finish();
        });
    }
}
