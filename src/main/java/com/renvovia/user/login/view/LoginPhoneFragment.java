/*
 * Shows a phone sign-in step that pre-fills the number passed in the arguments, keeps the order
 * source token from those arguments in a field, and offers SMS and WhatsApp buttons plus an email
 * switch. initData reads the arguments and calls the view model, initViewObservable observes two
 * of its values, and setOnClickListener gives each button a listener built from this fragment and
 * an integer.
 */
package com.renvovia.user.login.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import listeners.ButtonTipClickListener;
import listeners.CommentClickListener;
import listeners.CountDownTickListenerImpl;
import listeners.ItemClickListener;

import com.renvovia.common.mvvm.MvvmBaseFragment;
import com.renvovia.user.databinding.LoginFragmentPhoneBinding;
import com.renvovia.user.login.viewmodel.LoginViewModel;

import actions.LoginBackClickListener;

public class LoginPhoneFragment extends MvvmBaseFragment<LoginViewModel, LoginFragmentPhoneBinding> {

    public static final int STABLE = 0;
    public int loginType;
    public String orderSourceToken;
    public boolean isWhatsappSelected = false;


    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments the field stays empty and orderSourceToken stays null, but
        // viewModel.m() still runs.
        if (getArguments() != null) {
            String phone = getArguments().getString("phone_number");
            orderSourceToken = getArguments().getString("order_source_vtoken");
            binding.clearEditText.setText(phone);
        }
        viewModel.m();
    }

    @Override
    public final void initViewObservable() {
        // Unlike the WhatsApp fragment, this method does not call super.initViewObservable().
        viewModel.l.observe(this, new ItemClickListener(this, 0x00001));
        viewModel.k.observe(this, new CountDownTickListenerImpl(this, 0x00003));
    }

    @Override
    public final void setOnClickListener() {
        binding.btnViaSms.setOnClickListener(new CommentClickListener(this, 0x00002));
        binding.btnViaWhatsapp.setOnClickListener(new ButtonTipClickListener(this, 0x00003));
        binding.tvSwitchEmail.setOnClickListener(new LoginBackClickListener(this, 0x00003));
    }

}
