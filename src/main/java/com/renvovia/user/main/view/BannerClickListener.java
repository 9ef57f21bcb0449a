package com.renvovia.user.main.view;

import android.view.View;

import com.google.common.reflect.s_2;
import com.renvovia.business.body.rewards.RewardsResponseBody;

import util.StringUtils;

/** The rewards screen's bottom banner (kind 0): opens the link of the first resource, the one it shows. */
public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final UserRewardsActivity activity;
    public final RewardsResponseBody body;

    public BannerClickListener(int kind, UserRewardsActivity activity, RewardsResponseBody body) {
        this.kind = kind;
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void onClick(View view) {
        String link = body.getResource().getResources().get(0).getLink();
        if (!StringUtils.isEmpty(link)) {
            s_2.navigateTo(activity, link, null, null, null, null);
        }
    }
}
