/*
 * Screen that lists policy pages. Most rows open the business module's h5_base_activity through
 * the Router, passing a title string, a relative page path and load page type 1. initStatusBar
 * makes the status bar transparent, with binding.statusBar under it. initWithBundle sets the
 * toolbar title, makes the back arrow finish the screen and hides the region-specific rows.
 * initListeners wires every row; the privacy row gets a BackClickListener instead of a router
 * call.
 */
package com.renvovia.user.main.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import env.EnvSuffixHelper;
import bi.BackClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.databinding.PolicyActivityBinding;
import com.renvovia.user.main.viewmodel.UserMainViewModel;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import page.PageName;

/**
 * The page name is "policy". The router registration as host "user", path "policy_activity" lets
 * other modules open this screen by those strings.
 */
@PageName(value = "policy")
@RouterAnno(
        host = "user",
        path = "policy_activity"
)
public class PolicyActivity extends RenvoviaBaseActivity<UserMainViewModel, PolicyActivityBinding> {

    /**
     * All settings are chained on one ImmersionBar instance and take effect only when init() is
     * called last.
     */
    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar imersionBar = ImmersionBar.with(this);
        imersionBar.getBarParams().getClass();
        // statusBarView gives binding.statusBar the height of the system status bar, so content
        // below it is not drawn under the transparent bar.
        imersionBar.statusBarView(binding.statusBar);
        imersionBar.transparentStatusBar();
        imersionBar.navigationBarColor(R.color.cl_ffffff);
        imersionBar.statusBarDarkFont(false);
        imersionBar.init();
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.policy);
        // The toolbar back arrow only finishes this activity and returns to whichever screen
        // opened it.
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // On a site outside India the cancellations and email rows are hidden together
        // with the separators above them, so no stray divider remains. Their click listeners are
        // still set in initListener but cannot be reached.
        if (EnvSuffixHelper.isAlternateRegion()) {
            binding.llCancellationsP.setVisibility(View.GONE);
            binding.separatorAboveCancellations.setVisibility(View.GONE);
            binding.llEmailP.setVisibility(View.GONE);
            binding.separatorAboveEmail.setVisibility(View.GONE);
        }
    }




    @Override
    public final void initListeners() {
        // Every row below builds the same request to the business module's h5_base_activity with
        // load page type 1. Only the title resource and the path differ: this email row sends
        // R.string.policy_email with "/email".
        binding.llEmailP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.with(PolicyActivity.this)
                        .host("business")
                        .path("h5_base_activity")
                        .putString("bundle_key_title",
                                getString(R.string.policy_email))
                        .putString("bundle_key_url", "/email")
                        .putInt("bundle_key_load_page_type", 1)
                        .forward();
            }
        });
        // The about row uses the general R.string.policy title rather than a title of its own,
        // paired with the path "/aboutus".
        binding.llAboutP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.with(PolicyActivity.this)
                        .host("business")
                        .path("h5_base_activity")
                        .putString("bundle_key_title",
                                getString(R.string.policy))
                        .putString("bundle_key_url", "/aboutus")
                        .putInt("bundle_key_load_page_type", 1)
                        .forward();
            }
        });
        // This row sends R.string.policy_cancellations with "/cancellations". It is one of the two
        // rows initWithBundle hides in the alternate region.
        binding.llCancellationsP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.with(PolicyActivity.this)
                        .host("business")
                        .path("h5_base_activity")
                        .putString("bundle_key_title",
                                getString(R.string.policy_cancellations))
                        .putString("bundle_key_url", "/cancellations")
                        .putInt("bundle_key_load_page_type", 1)
                        .forward();
            }
        });
        // The title resource is policy_condition, but the path sent is "/terms".
        binding.llConditionP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.with(PolicyActivity.this)
                        .host("business")
                        .path("h5_base_activity")
                        .putString("bundle_key_title",
                                getString(R.string.policy_condition))
                        .putString("bundle_key_url", "/terms")
                        .putInt("bundle_key_load_page_type", 1)
                        .forward();
            }
        });
        // Payment row: R.string.policy_payment with "/payments".
        binding.llPaymentP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.with(PolicyActivity.this)
                        .host("business")
                        .path("h5_base_activity")
                        .putString("bundle_key_title",
                                getString(R.string.policy_payment))
                        .putString("bundle_key_url", "/payments")
                        .putInt("bundle_key_load_page_type", 1)
                        .forward();
            }
        });
        // Return row: R.string.policy_return with "/return".
        binding.llReturnP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.with(PolicyActivity.this)
                        .host("business")
                        .path("h5_base_activity")
                        .putString("bundle_key_title",
                                getString(R.string.policy_return))
                        .putString("bundle_key_url", "/return")
                        .putInt("bundle_key_load_page_type", 1)
                        .forward();
            }
        });
        // Shipping row: R.string.policy_shipping with "/shipping". This is the last row that goes
        // through the router.
        binding.llShippingP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.with(PolicyActivity.this)
                        .host("business")
                        .path("h5_base_activity")
                        .putString("bundle_key_title",
                                getString(R.string.policy_shipping))
                        .putString("bundle_key_url", "/shipping")
                        .putInt("bundle_key_load_page_type", 1)
                        .forward();
            }
        });


        // The privacy row opens no web page from here. It gets a BackClickListener built with this
        // activity and code 7, so what a tap does is decided in that class.
        binding.llPrivacyPolicyP.setOnClickListener(new BackClickListener(this, 7));




    }
}
