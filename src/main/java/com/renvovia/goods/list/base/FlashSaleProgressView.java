/*
 * Progress bar built from plain views stacked in a FrameLayout. The constructor lays down a fixed
 * 228 by 10 dp track, and setProgressRate adds a fill of proportional width plus a 14 dp thumb.
 * Children stay in the order track, fill, thumb, so the thumb draws on top.
 */
package com.renvovia.goods.list.base;

import util.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class FlashSaleProgressView extends FrameLayout {
    public View progressFillView;
    public View progressThumbView;


    /**
     * Fraction of the track to fill, set as the percent divided by 100; for example, 40 gives 0.4.
     */
    public float progressRate;

    public FlashSaleProgressView(Context context) {
        this(context, null);
    }

    public void setProgressRate(int progressRate) {
        Log.d("进度条", progressRate + "");
        this.progressRate = progressRate / 100f;
        // keep the base track (first child), drop the previous fill and thumb
        removeViews(1, getChildCount() - 1);
        progressFillView = new View(getContext());
        progressFillView.setBackgroundResource(2097283113);
        // The fill width is the track width in pixels times the rate: if 228 dp is 456 px, a rate
        // of 0.25 gives 114 px.
        LayoutParams flp = new LayoutParams((int) (DensityUtils.dpToPx(getContext(), 228) * this.progressRate)
                , DensityUtils.dpToPx(getContext(), 10));
        flp.gravity = Gravity.CENTER_VERTICAL;
        progressFillView.setLayoutParams(flp);
        addView(progressFillView);

        progressThumbView = new View(getContext());
        progressThumbView.setBackgroundResource(2097283089);
        LayoutParams tlp = new LayoutParams(DensityUtils.dpToPx(getContext(), 14), DensityUtils.dpToPx(getContext(), 14));
        tlp.gravity = Gravity.CENTER_VERTICAL;
        // The start margin is the fill width minus the thumb width, so the thumb's end edge lines
        // up with the end of the fill; at rate 0 the thumb sits at the start.
        if (this.progressRate > 0)
            tlp.setMarginStart((int) (DensityUtils.dpToPx(getContext(), 228) * this.progressRate) -
                    DensityUtils.dpToPx(getContext(), 14));
        else
            tlp.setMarginStart(0);
        progressThumbView.setLayoutParams(tlp);
        addView(progressThumbView);
    }


    public FlashSaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clearing first makes the track child 0, which setProgressRate relies on when it removes
        // everything after the first child.
        removeAllViews();

        View baseView = new View(context);
        baseView.setBackgroundResource(2097283112);
        LayoutParams lp = new LayoutParams(DensityUtils.dpToPx(context, 228), DensityUtils.dpToPx(context, 10));
        lp.gravity = Gravity.CENTER_VERTICAL;
        baseView.setLayoutParams(lp);
        addView(baseView);
    }
}
