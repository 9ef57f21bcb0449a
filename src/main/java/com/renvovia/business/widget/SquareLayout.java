/*
 * A RelativeLayout that makes itself a square whose side is the smaller of its first child's
 * measured width and height. It needs at least one child, since measuring reads child 0 without
 * checking.
 */
package com.renvovia.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child is measured with the parent's own specs. For example, a child of 300×200
        // yields EXACTLY 200 for both sides, and super then lays out all children within that
        // square.
        measureChild(getChildAt(0), widthMeasureSpec, heightMeasureSpec);
        int height = getChildAt(0).getMeasuredHeight();
        int width = getChildAt(0).getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(width, height), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(width, height), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
