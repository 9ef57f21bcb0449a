/*
 * Sets the dialog's scroll viewport height from the tallest child's natural height, clamped to
 * between 75dp and 220dp. Inside that range the height comes from the superclass's own
 * measurement.
 */
package com.renvovia.business.widget.sku;

import util.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SkuSelectDialogScrollView extends SkuSelectScrollView {
    public SkuSelectDialogScrollView(Context context) {
        super(context);
    }

    public SkuSelectDialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // An UNSPECIFIED height spec lets each child report its full content height rather
            // than a height limited by the viewport.
            childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = childView.getMeasuredHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        // Divides by density, which excludes the user font scale, rounding half up. For
        // example, 900 px at density 3.9 gives 231, which is capped to 220.
        int finalHeightDp = (int) ((float) maxHeight / getContext().getResources().getDisplayMetrics().density + 0.5f);
        if (finalHeightDp > 220) {
            setMeasuredDimension(width, DensityUtils.dpToPx(getContext(), 220));
            return;
        }
        if (finalHeightDp < 75) {
            // For example, 150 px at density 3 is 50 dp, so the height is raised to 75dp.
            setMeasuredDimension(width, DensityUtils.dpToPx(getContext(), 75));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
