/*
 * Live data observer for the orders tab fragment. Mode 0 passes each new value to
 * onFilterOptionsChanged, and any other mode passes it to onOrdersChanged.
 */
package com.renvovia.user.main.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class UserMainTabObserver implements Observer {
    public final UserMainTabLayoutFragment fragment;
    public final int mode;

    public UserMainTabObserver(UserMainTabLayoutFragment userMainTabLayoutFragment, int mode) {
        this.mode = mode;
        this.fragment = userMainTabLayoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int mode = this.mode;
        UserMainTabLayoutFragment userMainTabLayoutFragment = this.fragment;
        switch (mode) {
            case 0:
                // The value is cast to List without a check in both branches, so a non-list value
                // throws ClassCastException, while null passes through the cast.
                UserMainTabLayoutFragment.onFilterOptionsChanged(userMainTabLayoutFragment, (List) value);
                return;
            default:
                UserMainTabLayoutFragment.onOrdersChanged(userMainTabLayoutFragment, (List) value);
                return;
        }
    }
}
