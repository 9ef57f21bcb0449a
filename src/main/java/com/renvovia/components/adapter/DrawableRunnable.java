package com.renvovia.components.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Applies a drawable to a TextView later, from a posted Runnable. The position value picks the
 * side: 0 is bottom, 1 is end, 2 is start and anything else is top.
 */
public final class DrawableRunnable implements Runnable {
    public final TextView textView;
    public final Drawable drawable;
    public final int position;

    public DrawableRunnable(TextView textView, Drawable drawable, int i) {
        this.position = i;
        this.textView = textView;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        int i = this.position;
        Drawable drawable = this.drawable;
        TextView textView = this.textView;
        // An unknown position is not rejected. It falls through to the top branch, so a wrong
        // value changes the top drawable without any error.
        switch (i) {
            case 0:
                TextViewBindingAdaptersKt$applyDrawableBottom$1$1.setBottomDrawable(textView, drawable);
                return;
            case 1:
                TextViewBindingAdaptersKt$applyDrawableEnd$1$1.setEndDrawable(textView, drawable);
                return;
            case 2:
                TextViewBindingAdaptersKt$applyDrawableStart$1$1.setStartDrawable(textView, drawable);
                return;
            default:
                TextViewBindingAdaptersKt$applyDrawableTop$1$1.setTopDrawable(textView, drawable);
                return;
        }
    }
}
