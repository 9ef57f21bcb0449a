/*
 * Hosts the feedback form screen, routed at host user, path feed_back_activity, behind the
 * login_interceptor named in the route. The base activity supplies binding and viewModel. These
 * overrides configure the status bar and attach focus-driven error listeners to the content, email
 * and name fields. They also observe the view model's submitResult and hand the toolbar back icon
 * and the submit button to listener objects built with this activity.
 */
package com.renvovia.user.feedback;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.FeedBackActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import feedbackform.FocusErrorListener;
import feedbackform.SubmitResultObserver;

import listeners.ActionClickListener;
import listeners.SubmitClickListener;

import page.PageName;

/**
 * @Desc : FeedBack Activity.
 */
@RouterAnno(
        path = "feed_back_activity",
        host = "user",
        interceptorNames = {"login_interceptor"}
)
@PageName("feedback")
public class FeedBackActivity extends RenvoviaBaseActivity<FeedBackViewModel, FeedBackActivityBinding> {
    @Override
    public final void initStatusBar(Activity activity) {
        // keyboardEnable(true) asks the immersion bar to adjust the layout for the soft keyboard
        // while the form is edited; the result screen does not set it.
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .transparentStatusBar()
                .navigationBarColor(2131099738)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle bundle) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.string_feed_back);
        // Each FocusErrorListener is built with one input field and the error TextView beside it,
        // so content, email and name each get their own listener instance.
        binding.etContent.setCustomFocusChangeListener(new FocusErrorListener(this, binding.etContent, binding.tvContentError));
        binding.etEmail.setCustomFocusChangeListener(new FocusErrorListener(this, binding.etEmail, binding.tvEmailError));
        binding.etName.setCustomFocusChangeListener(new FocusErrorListener(this, binding.etName, binding.tvNameError));
    }

    @Override
    public final void initViewObservable() {
        viewModel.submitResult.observe(this, new SubmitResultObserver(this, 0));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ActionClickListener(this, 2));
        binding.btnSubmit.setOnClickListener(new SubmitClickListener(this, 1));
    }

    // Static entry point that reaches the private superOnBackPressed, giving code outside this
    // class a way to run the inherited back handling for a given activity.
    public static void goBack(FeedBackActivity activity) {
        activity.superOnBackPressed();
    }

    // Runs the inherited back handling for the given activity.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
