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
        // Mode 0 handles the search entrance's click; any other value handles the camera button's
        // click, so modes above 1 are not rejected.
        switch (this.mode) {
            case 0:
                NewBrandHomeFragment.onSearchEntranceClick(this.fragment, this.searchView, view);
                return;
            default:
                NewBrandHomeFragment.onCameraClick(this.fragment, this.searchView, view);
                return;
        }
    }
}
