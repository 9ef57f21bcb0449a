/*
 * A ScrollHelper whose element list is empty and whose scroll step is handed to its delegate.
 */
package com.renvovia.common.mvvm.dynamicpage;

import android.content.Context;
import android.widget.OverScroller;

import widget.ScrollHelper;

public final class PageScroller extends ScrollHelper {

    public PageScroller() {
        super(8);
    }

    public PageScroller(Context context) {
        super(context);
    }

    @Override
    public PageElement[] getElements() {
        return new PageElement[0];
    }

    @Override
    public boolean computeScrollOffset() {
       // Requires the delegate to be an OverScroller and returns its answer on whether scrolling
       // is still running.
       return  ((OverScroller)delegate).computeScrollOffset();
    }
}
