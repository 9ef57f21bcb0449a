/*
 * Declares a callback taking a view and whether it now has focus.
 */
package com.renvovia.business.widget;

import android.view.View;

public interface FocusChangeListener {
    /**
     * @param hasFocus 是否获取焦点
     */
    void onFocusChange(View view, boolean hasFocus);
}
