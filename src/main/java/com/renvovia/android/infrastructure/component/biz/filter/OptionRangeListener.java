/*
 * Connects a range slider to a filter option: each range change first marks the held option body
 * as checked, then hands the new left and right values to the caller's two-argument function.
 */
package com.renvovia.android.infrastructure.component.biz.filter;

import com.renvovia.business.body.list.OptionListBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.jaygoo.widget.OnRangeChangedListener;

public final class OptionRangeListener implements OnRangeChangedListener {
    
    public final OptionListBody body;
    public final Function2<? super Float, ? super Float, Unit> callback;
    
    public OptionRangeListener(OptionListBody body, Function2<? super Float, ? super Float, Unit> callback) {
        this.body = body;
        this.callback = callback;
    }
    
    /**
     * Marks the option as checked and forwards the selected range.
     */
    @Override
    public void onRangeChanged(float left, float right) {
        body.setChecked(true);
        // This runs after setChecked, so a callback that reads body already sees the option
        // checked.
        callback.invoke(left, right);
    }
}
