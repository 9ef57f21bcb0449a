package com.renvovia.user.main.view;

import com.xiaojinzi.component.bean.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The coupons page closed: the me tab reloads, so its coupon count follows what was used or received there. */
public final class MyCouponsCallback implements Function1<ActivityResult, Unit> {
    public final UserMainFragment fragment;

    public MyCouponsCallback(UserMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ActivityResult result) {
        if (fragment.isAdded()) {
            fragment.loadData();
        }
        return Unit.INSTANCE;
    }
}
