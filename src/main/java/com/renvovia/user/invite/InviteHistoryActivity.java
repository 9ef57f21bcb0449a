/*
 * Hosts the invite history screen, a ViewPager2 of three InviteHistoryTabLayoutFragment pages tied
 * to a TabLayout by TabLayoutMediator. Each page is created with the value 0, 7 or 30, which that
 * fragment later sends as the date query of its history request. The tab labels come from the
 * three resource ids passed to TabConfigStrategy.
 */
package com.renvovia.user.invite;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.common.viewpager.BaseViewPager2Adapter;
import com.renvovia.user.databinding.InviteHistoryActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;

import listeners.BackClickListener;
import listeners.TabConfigStrategy;

import page.PageName;

/**
 * @Desc : invite history Activity
 */
@RouterAnno(
        host = "user",
        path = "invite_history_activity"
)
@PageName("invite/history")
public class InviteHistoryActivity extends RenvoviaBaseActivity<InviteViewModel, InviteHistoryActivityBinding> {

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .transparentStatusBar()
                .navigationBarColor(2131099738)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    public final boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public final void initWithBundle(@Nullable Bundle bundle) {
        binding.rlToolbar.tvToolbarTitle.setText(2064384300);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(InviteHistoryTabLayoutFragment.newInstance(0));
        fragmentList.add(InviteHistoryTabLayoutFragment.newInstance(7));
        fragmentList.add(InviteHistoryTabLayoutFragment.newInstance(30));
        // Pages are placed by list order: position 0 gets the fragment for 0, position 1 the one
        // for 7, position 2 the one for 30.
        BaseViewPager2Adapter pagerAdapter = new BaseViewPager2Adapter(this, fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        TabConfigStrategy strategy = new TabConfigStrategy(new int[]{2064384009, 2064384118, 2064384117}, 0);
        // attach() runs after the adapter is set because TabLayoutMediator needs an adapter on the
        // pager to build one tab per page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, strategy).attach();
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new BackClickListener(this, 1));
    }
}
