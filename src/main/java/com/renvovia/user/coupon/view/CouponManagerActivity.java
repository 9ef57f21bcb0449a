/*
 * Hosts the user's coupon list as three swipeable tabs (available, used, invalid), each a
 * CouponManagerTabLayoutFragment that loads its own coupons. The tab type arrives in the launching
 * intent and is read in handleIntent before initWithBundle, which builds the pager, picks the
 * starting page from that type and attaches the tab titles. The same tab type is reported as the
 * page path on every resume.
 */
package com.renvovia.user.coupon.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import listeners.TabTitleStrategy;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.common.viewpager.BaseViewPager2Adapter;
import com.renvovia.user.R;
import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;
import com.renvovia.user.databinding.CouponManagerActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import actions.LoginBackClickListener;

import java.util.ArrayList;

import page.PageName;

@PageName("coupon")
@RouterAnno(
    host = "user",
    path = "coupon_manager_activity"
)
public class CouponManagerActivity extends RenvoviaBaseActivity<CouponManagerViewModel, CouponManagerActivityBinding> {

    /**
     * Mirrors the fragment's default, so a launch without the tab extra opens the available tab.
     */
    public static final int DEFAULT_TAB = CouponManagerTabLayoutFragment.DEFAULT_TAB;
    public int tabType;

    @Override
    public void initStatusBar(Activity activity) {
        ImmersionBar img = ImmersionBar.with(this);
        img.statusBarView(binding.statusBar);
        img.transparentStatusBar();
        img.navigationBarColor(2131099738);
        img.statusBarDarkFont(false);
        img.init();

    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with an empty intent, so the caller sees success whether
        // or not anything changed here.
        Intent userIntent = new Intent();
        this.setResult(Activity.RESULT_OK, userIntent);
        this.finish();
    }

    @Override
    public void onResume() {
        // pagePath is set before super.onResume so that the base class sees the current tab type
        // when the page resumes.
        pagePath = String.valueOf(tabType);
        super.onResume();
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Read before initWithBundle runs, which depends on it to choose the starting page.
        tabType = intent.getIntExtra("coupon_manager_tab_type", CouponManagerTabLayoutFragment.DEFAULT_TAB);
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.my_coupon);

        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // The order added here fixes the page indexes that the switch below and the title array
        // depend on.
        fragmentList.add(CouponManagerTabLayoutFragment.newInstance(CouponManagerTabLayoutFragment.AVAILABLE));
        fragmentList.add(CouponManagerTabLayoutFragment.newInstance(CouponManagerTabLayoutFragment.USED));
        fragmentList.add(CouponManagerTabLayoutFragment.newInstance(CouponManagerTabLayoutFragment.INVALID));

        BaseViewPager2Adapter adapter = new BaseViewPager2Adapter(this, fragmentList);
        binding.viewPager.setAdapter(adapter);

        // Tab types are not page indexes: INVALID is 3 but sits on page 2, so a launch with type 3
        // selects item 2; any unknown type falls back to page 0.
        switch (tabType) {
            case CouponManagerTabLayoutFragment.USED:
                binding.viewPager.setCurrentItem(1);
                break;
            case CouponManagerTabLayoutFragment.INVALID:
                binding.viewPager.setCurrentItem(2);
                break;
            case CouponManagerTabLayoutFragment.AVAILABLE:
            default:
                binding.viewPager.setCurrentItem(0);
                break;
        }

        // Titles are matched to pages by position, so this array must keep the same order as the
        // fragment list above.
        TabLayoutMediator mediator = new TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            new TabTitleStrategy(
                new int[]{
                    R.string.available,
                    R.string.used,
                    R.string.invalid
                }
            )
        );

        mediator.attach();
    }

    @Override
    public void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new LoginBackClickListener(this, 0));
    }

}
