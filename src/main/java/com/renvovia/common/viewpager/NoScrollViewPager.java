/*
 * A ViewPager whose swiping stays off until pagingEnabled is set. Both touch hooks read the same
 * flag, so one change turns interception and dragging on or off together.
 */
package com.renvovia.common.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public boolean pagingEnabled = false;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * When paging is off this returns false without calling super, so touches go on to child views
     * and the pager never takes over the gesture.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);

    }
    
    /**
     * If this returns false, the event is reported as not consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);

    }
    
    /**
     * Set paging enabled value
     * @param pagingEnabled new value
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
