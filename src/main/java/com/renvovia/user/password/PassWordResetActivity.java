/*
 * Screen for changing the password. It styles the status bar and titles the toolbar. It pairs each
 * of the three password fields with its own error text through focus listeners. It hands the
 * toolbar back button and the confirm button to click listener objects that are built with this
 * activity. It also observes the view model's resetResult flag, so a value posted there by other
 * code reaches the screen through a LiveDataObserver.
 */
package com.renvovia.user.password;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import handlers.LiveDataObserver;

import clicks.PasswordConfirmClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.PasswordResetActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import links.TermsClickListener;

import ui.PasswordFocusListener;

import page.PageName;

@PageName("password/reset")
@RouterAnno(host = "user", path = "pass_word_reset_activity")
public class PassWordResetActivity extends RenvoviaBaseActivity<PassWordViewModel, PasswordResetActivityBinding> {


    @Override
    public final void initStatusBar(Activity activity) {
        // The binding's statusBar view serves as the status bar placeholder. The bar turns
        // transparent with light text, and the navigation bar takes the main background colour.
        // None of these settings apply until init() is called, so init() must stay last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.main_background_00);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.str_0474);

        // Each field gets its own listener instance, so focus changes on the old, new and confirm
        // fields drive tvError01, tvError02 and tvError03 in that order. Swapping a pair would
        // show errors under the wrong field.
        binding.etPasswordOld.setOnFocusChangeListener(new PasswordFocusListener(binding.etPasswordOld, binding.tvError01));
        binding.etPasswordNew.setOnFocusChangeListener(new PasswordFocusListener(binding.etPasswordNew, binding.tvError02));
        binding.etPasswordConfirm.setOnFocusChangeListener(new PasswordFocusListener(binding.etPasswordConfirm, binding.tvError03));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new TermsClickListener(this,8));

        binding.btnConfirm.setOnClickListener(new PasswordConfirmClickListener(this, 5));
    }

    @Override
    public final void initViewObservable() {
        // The observer is registered with this activity as the owner.
        viewModel.resetResult.observe(this, new LiveDataObserver(this, 5));
    }
}
