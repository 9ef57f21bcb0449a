/*
 * Email one-time-code login screen. The send button records the email and the OTC-login reason in
 * LoginViewModel and requests a code. The observer on viewModel.k reacts to that request's result:
 * on success it builds the route to the email-code fragment with the order-source token, and on
 * failure it shows the server message.
 */
package com.renvovia.user.login.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renvovia.common.mvvm.MvvmBaseFragment;
import com.renvovia.user.databinding.LoginFragmentEmailBinding;
import com.renvovia.user.login.viewmodel.LoginViewModel;

/**
 * 邮箱登录Fragment
 */
public class LoginEmailFragment extends MvvmBaseFragment<LoginViewModel, LoginFragmentEmailBinding> {
    public static final int DEFAULT_TYPE = 0;
    public String orderSourceVtoken;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments or no token were supplied, and that null is handed on
            // to the code fragment.
            orderSourceVtoken = getArguments().getString("order_source_vtoken");
        }
    }

    @Override
    public final void setOnClickListener() {
        // 拉起账号密码登录弹窗
        binding.tvSwitchEmail.setOnClickListener(v -> showLoginPwdDialog());
        // 发送验证码以进行邮箱登录
        binding.btnViaEmail.setOnClickListener(
                v -> {
                    final String email = viewModel.getEmail();
                    viewModel.setEmail(email);
                    viewModel.setRequestCodeReason(PrepareUserRequestCodeV2.REASON_OTC_LOGIN);
                    viewModel.requestEmailVerify(email);
                });
    }

    @Override
    public final void initViewObservable() {
        viewModel.k.observe(this, data -> {
            if (data.isSuccess()) {
                // 跳转到验证码页面
                RouterCenter.getLoginCodeFragmentService()
                        .setFragmentType(LoginCodeFragment.TYPE_VERIFY_EMAIL_CODE)
                        .setOrderSourceVtoken(orderSourceVtoken)
                        .build();
                // Returning here limits the error dialog to failures.
                return;
            }
            // 登录失败提示
            errorDialog(data.msg);
        });

    }
}
