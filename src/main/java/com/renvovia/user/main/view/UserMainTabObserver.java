package com.renvovia.user.main.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class UserMainTabObserver implements Observer {
    public final UserMainTabLayoutFragment fragment;
    public final int mode;

    public UserMainTabObserver(UserMainTabLayoutFragment userMainTabLayoutFragment, int i) {
        this.mode = i;
        this.fragment = userMainTabLayoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Mode 0 receives filter options, and any other mode receives orders. Both cast the value
        // to List, so a non-list value throws.
        int i = this.mode;
        UserMainTabLayoutFragment userMainTabLayoutFragment = this.fragment;
        switch (i) {
            case 0:
                UserMainTabLayoutFragment.onFilterOptionsChanged(userMainTabLayoutFragment, (List) obj);
                return;
            default:
                UserMainTabLayoutFragment.onOrdersChanged(userMainTabLayoutFragment, (List) obj);
                return;
        }
    }
}
