/*
 * Screen for changing a CPF number. handleIntent reads the current number from the launching
 * intent, and initWithBundle caps the input length by region, shows the number and attaches focus
 * and text listeners. initListeners wires the toolbar's left icon and the submit button, and
 * initViewObservable watches verifyResult on the view model.
 */
package com.renvovia.user.cpf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import env.EnvSuffixHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.CpfChangeActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import hi.CpfFocusChangeListener;
import hi.CpfResultObserver;
import hi.CpfTextWatcher;
import hi.GoogleClickListener;
import hi.ShippingPolicyClickListener;

import page.PageName;

@PageName("cpf/change")
@RouterAnno(host = "user", path = "cpf_change_activity")
public class CpfChangeActivity extends MvvmBaseActivity<VerifyEmailViewModel, CpfChangeActivityBinding> {
    public static final int REQUEST_CODE = 0;

    /**
     * Starts empty, but handleIntent sets it to null when the intent has no cpf_number extra.
     */
    public String cpfNumber = "";
    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(2131099738);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }
    @Override
    public final void onResume() {
        // A null number becomes an empty page path, which is set before the base onResume runs.
        pagePath = cpfNumber == null ? "" : cpfNumber;
        super.onResume();
    }
    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // the maximum input length depends on the region
        if (EnvSuffixHelper.isShortIdRegion()) {
            // Short-ID regions get 14 characters and long-ID regions get 18. The short check is
            // tested first, and if neither holds, no length filter is added.
            binding.etCpf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        } else if (EnvSuffixHelper.isLongIdRegion()) {
            binding.etCpf.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        }

        binding.rlToolbar.tvToolbarTitle.setText(R.string.user_CPF_privacy);
        // Shows the passed number only if handleIntent has already run; a null value displays as
        // empty text.
        binding.etCpf.setText(cpfNumber);
        binding.etCpf.setOnFocusChangeListener(new CpfFocusChangeListener(this));

        binding.etCpf.addTextChangedListener(new CpfTextWatcher(this));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ShippingPolicyClickListener(this, 0));

        binding.btnSubmit.setOnClickListener(new GoogleClickListener(this, 0));
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        cpfNumber = intent.getStringExtra("cpf_number");
    }

    @Override
    public final void initViewObservable() {
        viewModel.verifyResult.observe(this, new CpfResultObserver(this, 0));
    }
}
