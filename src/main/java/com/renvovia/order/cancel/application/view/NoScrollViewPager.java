/*
 * ViewPager that ignores the user's touch. Both touch hooks return false, so swipes never change
 * the page, and pages change only through setCurrentItem, which is passed straight to ViewPager.
 */
package com.renvovia.order.cancel.application.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override public final void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    /**
     * Returning false here also leaves the touch unconsumed, so it falls through to parent views.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
