/*
 * Shows a feedback result screen, routed at host user, path feed_back_result_activity, with no
 * interceptor, unlike the form route. It reuses FeedBackViewModel as its view model type and sets
 * the same toolbar title as the form. It also hands the toolbar back icon and the confirm button
 * to listener objects built with this activity, and it observes no live data.
 */
package com.renvovia.user.feedback;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.FeedBackResultActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import listeners.ContactClickListener;
import listeners.PolicyClickListener;

import page.PageName;

/**
 * @Desc : FeedBack result Activity.
 */
@RouterAnno(
        path = "feed_back_result_activity",
        host = "user"
)
@PageName("feedback/result")
public class FeedBackResultActivity extends RenvoviaBaseActivity<FeedBackViewModel, FeedBackResultActivityBinding> {
    @Override
    public final void initStatusBar(Activity activity) {
        // Same configuration as the feedback form, except that keyboardEnable is not set here.
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .transparentStatusBar()
                .navigationBarColor(2131099738)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle bundle) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.string_feed_back);
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new PolicyClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new ContactClickListener(this, 1));
    }

    @Override
    public final void initViewObservable() {
    }
}
