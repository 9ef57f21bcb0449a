/*
 * Extends the color-transition pager title so it also scales with the fraction f: b grows the
 * title from minScale to full size as f rises from 0 to 1, and d shrinks it back.
 */
package com.renvovia.business.widget.tablayout;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return this.minScale;
    }

    public void setMinScale(float f) {
        this.minScale = f;
    }

    @Override 
    public final void b(int i, int i2, float f, boolean z) {
        super.b(i, i2, f, z);
        // Example: minScale 0.8 and f 0.5 give a scale of 0.9.
        setScaleX(this.minScale + ((1.0f - this.minScale) * f));
        setScaleY(this.minScale + ((1.0f - this.minScale) * f));
    }

    @Override 
    public final void d(int i, int i2, float f, boolean z) {
        super.d(i, i2, f, z);
        // At f 1 this reaches minScale, for example 0.8.
        setScaleX(1.0f + (f * (this.minScale - 1.0f)));
        setScaleY(1.0f + (f * (this.minScale - 1.0f)));
    }
}
