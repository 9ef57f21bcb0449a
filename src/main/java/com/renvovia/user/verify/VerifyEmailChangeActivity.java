/*
 * Screen for changing the account email. It reads the current address from the email_name intent
 * extra and shows it in the old email field. It attaches focus listeners that pair the new and
 * confirm fields with their error text views. The toolbar back button and the submit button go to
 * listener objects built with this activity. It observes the view model's updateEmailResult and
 * emailChangeError flags, so results posted there reach the screen. On every resume, the stored
 * email also becomes the page path.
 */
package com.renvovia.user.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import handlers.ConfirmClickListener;
import handlers.SubmitClickListener;
import handlers.UpdateEmailObserver;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.VerifyEmailChangeActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import emailverify.EmailFocusListener;

import listeners.EmailChangeErrorObserver;

import page.PageName;

/*
验证邮件 - 修改邮箱
 */
@PageName("verify/change")
@RouterAnno(host = "user", path = "verify_change_activity")
public class VerifyEmailChangeActivity extends MvvmBaseActivity<VerifyEmailViewModel, VerifyEmailChangeActivityBinding> {


    /**
     * Starts empty and is replaced in handleIntent. getStringExtra returns null when the extra is
     * missing.
     */
    public String email = "";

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
    public final void onResume() {
        // String.valueOf turns a null email into the text "null", so pagePath gets a non-null
        // string. It is assigned before super.onResume() runs.
        pagePath = String.valueOf(email);
        super.onResume();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.str_0129);
        // Shows whatever email holds at this moment, so the extra appears only if handleIntent has
        // already run.
        binding.etEmailOld.setText(email);

        binding.etEmailNew.setCustomFocusChangeListener(new EmailFocusListener(binding.etEmailNew, binding.tvErrorEmailNew));
        binding.etEmailConfirm.setCustomFocusChangeListener(new EmailFocusListener(binding.etEmailConfirm, binding.tvErrorEmailConfirm));
    }

    @Override
    public final void initViewObservable() {
        viewModel.updateEmailResult.observe(this, new UpdateEmailObserver(this, 4));
        viewModel.emailChangeError.observe(this, new EmailChangeErrorObserver(this, 2));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ConfirmClickListener(this, 8));
        binding.btnSubmit.setOnClickListener(new SubmitClickListener(this, 7));
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        email = intent.getStringExtra("email_name");
    }
}
