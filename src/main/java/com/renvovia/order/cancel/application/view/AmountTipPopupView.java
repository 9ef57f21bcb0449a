/*
 * Centered popup whose layout is given to the popup library by getImplLayoutId. onCreate wires one
 * view inside it to an OptionClickListener built with this popup and 0.
 */
package com.renvovia.order.cancel.application.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import tg.OptionClickListener;

/**
 * 金额计算说明弹窗
 */
public class AmountTipPopupView extends CenterPopupView {

    public AmountTipPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2114388061;
    }

    @Override
    public final void onCreate() {
        findViewById(2114322446).setOnClickListener(new OptionClickListener(this, 0));
    }
}
