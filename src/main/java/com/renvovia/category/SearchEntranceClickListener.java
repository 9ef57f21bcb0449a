package com.renvovia.category;

import android.view.View;

import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView;

/**
 * One listener class serves two click paths. It keeps the fragment and the entrance view so the
 * chosen handler gets both along with the clicked view.
 */
public final class SearchEntranceClickListener implements View.OnClickListener{

    public final int type;

    public final BrandCategoryFragment fragment;

    public final UucSearchEntranceView searchEntrance;

    public SearchEntranceClickListener(BrandCategoryFragment fragment, UucSearchEntranceView searchEntrance, int type) {
        this.type = type;
        this.fragment = fragment;
        this.searchEntrance = searchEntrance;
    }

    @Override
    public final void onClick(View view) {
        // type picks which of the two search entrance handlers runs
        switch (this.type) {
            // Only 0 selects the search bar's handler. Every other value, not just 1, falls through
            // to the camera button's.
            case 0:
                BrandCategoryFragment.onSearchBarClick(this.fragment, this.searchEntrance, view);
                break;
            default:
                BrandCategoryFragment.onCameraClick(this.fragment, this.searchEntrance, view);
                break;
        }
    }
}
