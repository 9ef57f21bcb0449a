/*
 * Gives a TabLayoutMediator each tab's label by looking up the tab's position in an array of
 * string resource ids.
 */
package com.renvovia.order.confirm.view;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names each tab with the string at its position.
 */
public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final int[] titles;

    public TabTitleProvider(int[] titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The position indexes titles directly, so the array needs one entry for every tab.
        tab.setText(titles[position]);
    }
}
