package com.renvovia.details.upgrade.type;

import android.widget.TextView;

import com.renvovia.basemodule.base.BottomSelectPopupView;

import app.sections.PopupController;

import com.renvovia.android.infrastructure.component.biz.filter.FilterClickListener;

import option.SelectItemBean;

import select.ItemSelectListener;

/**
 * Holds the popup, its controller, the target text view and the size chart provider so a selection
 * can reach them; the selection itself is FilterClickListener's kind 2.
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

    @Override
    public void onSelect(SelectItemBean item, int position) {
        new FilterClickListener(popupView.getAdapter(), item, position, 2).onClick(null);
    }

}
