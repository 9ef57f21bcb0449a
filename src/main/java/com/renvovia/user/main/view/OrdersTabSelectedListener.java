/*
 * Reacts to an orders tab being selected. When the tab differs from the recorded one and falls
 * within the fragment's filter options, it records the index and the option's status key, syncs
 * the options' checked flags with per-row adapter updates, reports a click event and reloads the
 * list. Reselecting or unselecting a tab does nothing.
 */
package com.renvovia.user.main.view;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvovia.business.body.order.OrdersFilterOptionBean;
import com.renvovia.user.databinding.UserMainTabLayoutFragmentBinding;

import java.util.ArrayList;

import app.tracking.TrackingReporter;

public final class OrdersTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final UserMainTabLayoutFragment fragment;

    public OrdersTabSelectedListener(UserMainTabLayoutFragment userMainTabLayoutFragment) {
        this.fragment = userMainTabLayoutFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        int i = tab.getPosition();
        UserMainTabLayoutFragment userMainTabLayoutFragment = this.fragment;
        // Selecting the tab already recorded as selected returns at once, so it causes no reload
        // and no tracking event.
        if (userMainTabLayoutFragment.getSelectedTabIndex() != i) {
            ArrayList arrayList = userMainTabLayoutFragment.getFilterOptions();
            // A position past the options list is ignored. For example, with 3 options, tab 3
            // changes nothing.
            if (i < arrayList.size()) {
                userMainTabLayoutFragment.setSelectedTabIndex(i);
                userMainTabLayoutFragment.setSelectedStatus(((OrdersFilterOptionBean) arrayList.get(tab.getPosition())).getKey());
                // With no adapter attached, the checked flags are left as they were, but the
                // index, status, tracking and reload still happen.
                RecyclerView.Adapter adapter = ((UserMainTabLayoutFragmentBinding) UserMainTabLayoutFragment.bindingOf(userMainTabLayoutFragment)).rvOptions.getAdapter();
                if (adapter != null) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        OrdersFilterOptionBean ordersFilterOptionBean = (OrdersFilterOptionBean) arrayList.get(i2);
                        // Only rows whose flag changes are notified: the chosen row always, and
                        // any other row only if it was checked. The payload lets the adapter tell
                        // a check-state update from a full rebind.
                        if (i2 == i) {
                            ordersFilterOptionBean.setChecked(true);
                            adapter.notifyItemChanged(i2, "update_item_check_status");
                        } else if (ordersFilterOptionBean.getChecked()) {
                            ordersFilterOptionBean.setChecked(false);
                            adapter.notifyItemChanged(i2, "update_item_check_status");
                        }
                    }
                }
                // The label carries the new status key after "button:selectTag:".
                TrackingReporter.INSTANCE.trackClick("ORDERLIST:order_list_status_tag", String.format("button:selectTag:%s", userMainTabLayoutFragment.getSelectedStatus()));
                // Runs last, after the index and status are stored, so a reload that reads them
                // sees the new values.
                userMainTabLayoutFragment.onLoadRetry();
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
