/*
 * ViewPager2 page transformer whose transformPage ends every call by throwing a
 * NullPointerException.
 */
package com.renvovia.details.xulong.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class PageOffsetXTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(@NonNull View page, float position) {
        throw null;
    }
}
