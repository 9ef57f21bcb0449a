package com.renvovia.details.upgrade.type;

import android.widget.TextView;

import com.renvovia.basemodule.base.BottomSelectPopupView;

import app.sections.PopupController;

import select.ItemSelectListener;

/**
 * Holds the popup, its controller, the target text view and the size chart provider so a selection
 * can reach them; it overrides nothing here.
 */
public final class SelectPopupHolder implements ItemSelectListener {
    public final BottomSelectPopupView popupView;
    public final PopupController listener;
    public final TextView textView;
    public final SizeChartItemProvider callback;
    public SelectPopupHolder(BottomSelectPopupView popupview, PopupController listener, TextView textView, SizeChartItemProvider callback) {
        this.popupView = popupview;
        this.listener = listener;
        this.textView = textView;
        this.callback = callback;
    }

}
