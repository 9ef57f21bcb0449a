/*
 * Sets a single compound drawable on a TextView when run, with position choosing the side. Passing
 * null for the other three sides clears any drawable already there.
 */
package com.renvovia.components.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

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
        // Mapping is 0 bottom, 1 end, 2 start, and any other value top. Start and end follow the
        // view's layout direction, and the drawable is sized to its intrinsic bounds.
        switch (i) {
            case 0:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
                return;
            case 1:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                return;
            case 2:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                return;
            default:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                return;
        }
    }
}
