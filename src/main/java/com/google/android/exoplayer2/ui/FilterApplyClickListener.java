package com.google.android.exoplayer2.ui;

import android.view.View;

import com.renvovia.basemodule.filter.BottomFilterDialog;

/**
 * The app's click listener that the shrinker put under an ExoPlayer UI name (kind 1): the apply
 * button of a bottom filter sheet hands its sections to the apply listener and closes the sheet.
 */
public final class FilterApplyClickListener implements View.OnClickListener {
    private final BottomFilterDialog dialog;
    private final int kind;

    public FilterApplyClickListener(BottomFilterDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog.filterApplyListener != null) {
            dialog.filterApplyListener.onFilterApply(dialog.bottomFilterMenuDataList);
        }
        dialog.dismiss();
    }
}
