// Stand-in for HomeCoordinatorLayout (com.stone.persistent.library; not served by Maven Central):
// a CoordinatorLayout over an outer list with a pager of inner lists at its end. A downward fling
// that the outer list cannot finish goes on in the current page's list; an upward scroll first
// scrolls that inner list back to its top.
package com.stone.persistent.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class HomeCoordinatorLayout extends CoordinatorLayout {

    private ViewPager innerViewPager;
    private ViewPager2 innerViewPager2;

    public HomeCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public HomeCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerViewPager(ViewPager viewPager) {
        innerViewPager = viewPager;
    }

    public void setInnerViewPager2(ViewPager2 viewPager2) {
        innerViewPager2 = viewPager2;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        RecyclerView inner = currentInnerList();
        if (dy < 0 && inner != null && inner != target && inner.canScrollVertically(-1)) {
            inner.scrollBy(0, dy);
            consumed[1] = dy;
            return;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        boolean handled = super.onNestedFling(target, velocityX, velocityY, consumed);
        RecyclerView inner = currentInnerList();
        if (velocityY > 0 && inner != null && inner != target && !target.canScrollVertically(1)) {
            return inner.fling(0, (int) velocityY) || handled;
        }
        return handled;
    }

    /** The list on the pager's current page, or null. */
    private RecyclerView currentInnerList() {
        View page = null;
        if (innerViewPager2 != null && innerViewPager2.getChildAt(0) instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) innerViewPager2.getChildAt(0)).getLayoutManager();
            page = lm == null ? null : lm.findViewByPosition(innerViewPager2.getCurrentItem());
        } else if (innerViewPager != null) {
            int scrollX = innerViewPager.getScrollX();
            for (int i = 0; i < innerViewPager.getChildCount(); i++) {
                View child = innerViewPager.getChildAt(i);
                if (child.getLeft() == scrollX) {
                    page = child;
                }
            }
        }
        return findList(page);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
