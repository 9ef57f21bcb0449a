/*
 * Pager title whose a callback draws it in normal weight and whose c callback draws it bold,
 * keeping the current typeface family in both cases.
 */
package com.renvovia.goods.home.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeTitleView extends ColorTransitionPagerTitleView {

    public HomeTitleView(Context context) {
        super(context);
    }

    @Override
    public final void a(int index, int totalCount) {
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
    }

    @Override
    public final void c(int index, int totalCount) {
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
