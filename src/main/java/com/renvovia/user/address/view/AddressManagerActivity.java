/*
 * Shows the user's saved addresses in a vertical RecyclerView and lets them add new ones.
 * Addresses are requested on creation and again whenever the activity receives a new intent. The
 * view model's address LiveData replaces the adapter data, with an empty-state view for empty
 * results, while viewState and the item-child and add-button clicks are delegated to listener
 * classes.
 */
package com.renvovia.user.address.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import page.PageName;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.user.R;
import com.renvovia.user.address.adapter.AddressManagerAdapter;
import com.renvovia.user.address.viewmodel.AddressViewModel;
import com.renvovia.user.databinding.AddressManagerActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;

import listeners.AddAddressClickListener;
import listeners.AddressManagerItemChildClickListener;
import listeners.AddressManagerStateObserver;

import util.ListUtils;

@PageName("address")
@RouterAnno(host = "user", path = "address_manager_activity")
public class AddressManagerActivity extends RenvoviaBaseActivity<AddressViewModel, AddressManagerActivityBinding> {

    public static final int INITIAL_STATE = 0;

    public AddressManagerAdapter adapter;

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.lang_75997985_1747714655);
        // The list is requested before the adapter exists, so results are expected through the
        // addresses LiveData rather than by return value.
        viewModel.loadAddresses();
        adapter = new AddressManagerAdapter(new ArrayList<>());
        // Fixed size is declared, so item changes do not trigger a re-measure of the RecyclerView
        // itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new AddressManagerItemChildClickListener(this, 0));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The list is reloaded when an existing instance is brought back with a new intent, so
        // returning here refreshes the addresses.
        viewModel.loadAddresses();
    }

    @Override
    public final void initViewObservable() {
        viewModel.addresses.observe(this, data -> {
            // An empty result installs the empty view and clears the adapter data. A non-empty
            // result replaces the adapter data.
            if (ListUtils.isEmpty(data)) {
                // The empty-state view is inflated without a parent, and a fresh instance is
                // installed on each empty result.
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.address_manager_list_empty_view, null));
                adapter.setNewData(new ArrayList<>());
            } else {
                adapter.setNewData(data);
            }
        });
        viewModel.viewState.observe(this, new AddressManagerStateObserver(this, 0));
    }

    @Override
    public final void initListeners() {
        // Back from the toolbar finishes directly and sets no result.
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(v -> finish());
        binding.btnAddAddress.setOnClickListener(new AddAddressClickListener(this, 0));
    }

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }
}
