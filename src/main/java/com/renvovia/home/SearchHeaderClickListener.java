package com.renvovia.home;

import android.view.View;

import com.renvovia.android.infrastructure.component.ui.widget.UucSearchEntranceView;

public final class SearchHeaderClickListener implements View.OnClickListener {
    public final /* synthetic */ NewBrandHomeFragment fragment;
    public final /* synthetic */ UucSearchEntranceView searchView;
    public final /* synthetic */ int mode;

    /**
     * The fragment and the entrance view are captured so both handlers receive them along with the
     * clicked view.
     */
    public /* synthetic */ SearchHeaderClickListener(NewBrandHomeFragment newBrandHomeFragment, UucSearchEntranceView uucSearchEntranceView, int i) {
        this.mode = i;
        this.fragment = newBrandHomeFragment;
        this.searchView = uucSearchEntranceView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 handles the search click; any other value handles the input click, so modes above
        // 1 are not rejected.
        switch (this.mode) {
            case 0:
                NewBrandHomeFragment$addSearchHeader$2.handleSearchClick(this.fragment, this.searchView, view);
                return;
            default:
                NewBrandHomeFragment$addSearchHeader$2.handleSearchInputClick(this.fragment, this.searchView, view);
                return;
        }
    }
}
