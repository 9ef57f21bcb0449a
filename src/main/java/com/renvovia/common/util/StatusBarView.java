/*
 * A View that always measures to the status bar height reported by AppUtils, whatever height its
 * parent offers. Every constructor gives it the id R.id.status_bar, so it can be found by that id.
 */
package com.renvovia.common.util;

import app.util.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renvovia.common.R;

/**
 * 类似于状态栏的View
 */
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
        setId(R.id.status_bar);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(R.id.status_bar);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId(R.id.status_bar);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, AppUtils.getStatusBarHeight(getContext()));
    }
}
