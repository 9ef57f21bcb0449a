package com.google.android.exoplayer2.ui;

import android.app.Activity;
import android.view.View;

import com.renvovia.basemodule.filter.BottomFilterDialog;
import com.renvovia.business.body.category.FilterMenuBody;

/**
 * The app's click listeners that the shrinker put under an ExoPlayer UI name. Kind 2: the clear
 * button of a bottom filter sheet unchecks every option of every section and rebinds the
 * sections. Kind 3: the back button of the web page closes it.
 */
public final class FilterClearOrPageBackListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public FilterClearOrPageBackListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                BottomFilterDialog dialog = (BottomFilterDialog) owner;
                if (dialog.bottomFilterMenuDataList != null) {
                    for (FilterMenuBody menu : dialog.bottomFilterMenuDataList) {
                        menu.clearMenuSelectedData();
                    }
                }
                dialog.refreshItems();
                return;
            }
            case 3:
                ((Activity) owner).finish();
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
