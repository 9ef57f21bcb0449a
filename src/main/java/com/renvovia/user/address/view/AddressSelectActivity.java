/*
 * Lets the user pick one of their saved addresses and reports the choice back to the caller as an
 * activity result. Loading and list binding follow the same pattern as the manager screen, with
 * the list observer and item clicks delegated to listener classes. When the intent demands a
 * selection on back, leaving through back always returns RESULT_OK with an "address_id". That id
 * is the first available address in adapter order, or -1 after the user confirms a single-button
 * dialog when no address is available.
 */
package com.renvovia.user.address.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import page.PageName;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.user.R;
import com.renvovia.user.address.adapter.AddressSelectAdapter;
import com.renvovia.user.address.viewmodel.AddressViewModel;
import com.renvovia.user.base.UserConfirmCenterDialog;
import com.renvovia.user.databinding.AddressSelectActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;

import listeners.AddressListObserver;
import listeners.AddressSelectItemChildClickListener;
import listeners.AddressStateObserver;
import listeners.SelectAddAddressClickListener;

@PageName("address/select")
@RouterAnno(host = "user", path = "address_select_activity")
public class AddressSelectActivity extends RenvoviaBaseActivity<AddressViewModel, AddressSelectActivityBinding> {

    public static final int INITIAL_STATE = 0;

    /**
     * When true, both back paths return a result instead of simply closing. It defaults to false
     * when the extra is missing.
     */
    public boolean selectionRequired = false;

    public AddressSelectAdapter adapter;

    public int sourcePage;

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        selectionRequired = intent.getBooleanExtra("address_selection_required_when_back", false);
        sourcePage = intent.getIntExtra("go_address_select_source_page", 0);
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.lang_75997985_1747714655);
        viewModel.loadAddresses();
        adapter = new AddressSelectAdapter(new ArrayList<>());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new AddressSelectItemChildClickListener(this, 0));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The list is reloaded when an existing instance receives a new intent, so an address
        // added elsewhere appears here.
        viewModel.loadAddresses();
    }

    @Override
    public final void initViewObservable() {
        viewModel.addresses.observe(this, new AddressListObserver(this, 0));
        viewModel.viewState.observe(this, new AddressStateObserver(this, 1));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(v -> {
            // The toolbar arrow goes through the overridden onBackPressed, so it follows the same
            // selection-required rules as the system back.
            onBackPressed();
        });

        binding.btnAddAddress.setOnClickListener(new SelectAddAddressClickListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        // Without the requirement, back closes the screen without setting a result.
        if (!selectionRequired) {
            super.onBackPressed();
            return;
        }
        boolean haveNoAddress = true;
        int defaultAddressId = -1;

        // The first available item in adapter order wins. For example, with items [unavailable id
        // 3, available id 7, available id 9], the returned id is 7. Unavailable items are ignored,
        // so a list of only unavailable addresses counts as having none.
        for (AddressByUserIdResponseBody it : adapter.getData()) {
            if (it.isIsAvailable()) {
                haveNoAddress = false;
                defaultAddressId = it.getId();
                break;
            }
        }
        // With no available address, defaultAddressId is still -1, so confirming the dialog
        // returns "address_id" = -1.
        if (haveNoAddress) {
            com.lxj.xpopup.core.PopupInfo centerPopupInfo = new com.lxj.xpopup.core.PopupInfo();
            UserConfirmCenterDialog confirmDialog = new UserConfirmCenterDialog(this);
            confirmDialog.title = getString(R.string.lang_75997985_1747714647);
            confirmDialog.cancelText = getString(R.string.lang_75997985_1747704731);
            confirmDialog.singleButton = true;
            // The lambda needs an effectively final copy, because defaultAddressId is reassigned
            // inside the loop.
            int selectedAddressId = defaultAddressId;
            ga.ConfirmListener confirmListener = () -> {
                Intent intent = new Intent();
                intent.putExtra("address_id", selectedAddressId);
                setResult(Activity.RESULT_OK, intent);
                // super.onBackPressed is called rather than this one, so closing does not re-run
                // the selection check and reopen the dialog.
                super.onBackPressed();
            };
            // Only the confirm button is wired. With singleButton set, confirming is the dialog's
            // only listener-driven way to leave.
            confirmDialog.cancelListener = null;
            confirmDialog.confirmListener = confirmListener;
            PopupType popupType = PopupType.Center;
            confirmDialog.popupInfo = centerPopupInfo;
            confirmDialog.show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("address_id", defaultAddressId);
            setResult(Activity.RESULT_OK, intent);
            // An available address is returned immediately, with no dialog.
            super.onBackPressed();
        }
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
