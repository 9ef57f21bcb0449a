/*
 * Click listener for the orders tab fragment whose action depends on mode. Modes 0 to 2 reload the
 * list, mode 3 hides the filter options, and any other mode shows or hides them depending on the
 * clicked view's selected state.
 */
package com.renvovia.user.main.view;

import android.view.View;

public final class UserMainTabClickListener implements View.OnClickListener {
    public final UserMainTabLayoutFragment fragment;
    public final int mode;

    public UserMainTabClickListener(UserMainTabLayoutFragment userMainTabLayoutFragment, int i) {
        this.mode = i;
        this.fragment = userMainTabLayoutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        UserMainTabLayoutFragment userMainTabLayoutFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = UserMainTabLayoutFragment.TAB_TYPE_RETURNS;
                userMainTabLayoutFragment.onLoadRetry();
                break;
            case 1:
                int i3 = UserMainTabLayoutFragment.TAB_TYPE_RETURNS;
                userMainTabLayoutFragment.onLoadRetry();
                break;
            case 2:
                int i4 = UserMainTabLayoutFragment.TAB_TYPE_RETURNS;
                userMainTabLayoutFragment.onLoadRetry();
                break;
            case 3:
                int i5 = UserMainTabLayoutFragment.TAB_TYPE_RETURNS;
                // Mode 3 always hides the options, whatever view was clicked.
                userMainTabLayoutFragment.setFilterOptionsVisible(false);
                break;
            default:
                int i6 = UserMainTabLayoutFragment.TAB_TYPE_RETURNS;
                userMainTabLayoutFragment.getClass();
                // Shows the options when the clicked view is not selected and hides them when it
                // is. This is the only mode that reads the clicked view, so that view must be
                // non-null here.
                userMainTabLayoutFragment.setFilterOptionsVisible(!view.isSelected());
                break;
        }
    }
}
