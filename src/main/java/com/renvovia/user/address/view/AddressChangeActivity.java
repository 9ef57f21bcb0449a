/*
 * Lets the user pick another saved address for one order and submit it as a change to that order's
 * delivery address. handleIntent reads the order id; initWithBundle sets up the list and asks the
 * view model to load the order's change data. initViewObservable then reacts to three view-model
 * streams: the loaded data fills the current-address card and the candidate list, a change
 * response switches the page to a result view, and a close signal finishes the page. The adapter's
 * click sets selectedAddress, which the apply button submits; changeSuccess, set by the result,
 * changes what the back and apply buttons do.
 */
package com.renvovia.user.address.view;

import util.ListUtils;
import util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.business.body.address.ChangeAddressRequestBody;
import com.renvovia.user.R;
import com.renvovia.user.address.adapter.ChangeAddressSelectAdapter;
import com.renvovia.user.address.viewmodel.AddressViewModel;
import com.renvovia.user.base.ChangeAddressCenterDialog;
import com.renvovia.user.databinding.AddressChangeActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;

import com.lxj.xpopup.core.PopupInfo;

import app.tracking.TrackingReporter;

import java.util.ArrayList;
import java.util.Objects;

import page.PageName;

@PageName("address/change")
@RouterAnno(host = "user", path = "address_change_activity")
public class AddressChangeActivity extends RenvoviaBaseActivity<AddressViewModel, AddressChangeActivityBinding> {

    /**
     * Read from the "order_id" extra and used for loading, tracking and the change request; it is
     * null if the extra is absent.
     */
    public String orderId;

    public ChangeAddressSelectAdapter adapter;

    /**
     * Taken from the clicked row's view tag and cleared on every reload, so the apply button only
     * submits a row from the list now shown.
     */
    public AddressByUserIdResponseBody selectedAddress;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Set to true when any change response arrives, whatever its status; after that back and apply
     * both close the page.
     */
    public boolean changeSuccess;

    public AddressChangeActivity() {
        adapter = new ChangeAddressSelectAdapter(new ArrayList<>());
    }

    /**
     * 状态栏设置
     */
    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar.with(this).statusBarView(binding.statusBar).transparentStatusBar().navigationBarColor(R.color.color_ffffffff).statusBarDarkFont(false).init();
    }

    @Override
    public final void onBackPressed() {
        if (changeSuccess) {
            // Only the back path returns RESULT_OK; the apply button's finish after success sets
            // no result here.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRestart() {
        // Reloads on return from another screen, such as the edit page opened from the footer, so
        // a newly added address appears in the list.
        super.onRestart();
        // 刷新列表
        viewModel.loadChangeAddress(orderId);
    }

    @Override
    public final void onResume() {
        pagePath = orderId;
        super.onResume();
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        orderId = intent.getStringExtra("order_id");
        // String.valueOf keeps this non-null: a missing extra gives the text "null".
        pagePath = String.valueOf(orderId);
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.setTitle(R.string.user_chang_address_tip);
        viewModel.loadChangeAddress(orderId);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // A row whose tag is null clears the selection and disables the apply button.
        adapter.setOnClickListener(v -> {
            selectedAddress = (AddressByUserIdResponseBody) v.getTag();
            binding.btnApply.setEnabled(selectedAddress != null);
        });

        View footer = LayoutInflater.from(this).inflate(R.layout.layout_add_address_button,
                binding.recyclerView, false);
        footer.setOnClickListener(v -> Router.with(AddressChangeActivity.this).host("user").path("address_edit_activity").forward());

        adapter.setFooterView(footer);
    }

    @Override
    public final void initViewObservable() {
        viewModel.changeAddress.observe(this, getAddressesBean -> {
            // The tip container is hidden when the tip text is empty, otherwise shown with that
            // text.
            if (StringUtils.isEmpty(getAddressesBean.getChangeAddressTips())) {
                binding.llTipContainer.setVisibility(View.GONE);
            } else {
                binding.llTipContainer.setVisibility(View.VISIBLE);
                binding.tvTipContent.setText(getAddressesBean.getChangeAddressTips());
            }

            final AddressByUserIdResponseBody address = getAddressesBean.getOriginalAddress();
            // With no original address the card keeps whatever text it held before.
            if (address != null) {
                binding.tvAddress01.setText(address.getReceiverName());
                binding.tvAddress02.setText(StringUtils.format("%s, %s", address.getAddress(), address.getCounty()));
                binding.tvAddress02.setTextColor(Color.parseColor("#FF8B8B8B"));
                binding.tvAddress03.setText(StringUtils.format("%s, %s, %s", address.getCityName(), address.getProvinceName(), address.getZipCode()));
                binding.tvAddress03.setTextColor(Color.parseColor("#FF8B8B8B"));
                binding.tvPhone.setText(StringUtils.format("%s %s", address.getPhonePrefix(), address.getPhone()));
            }

            // Each reload drops the previous selection and disables apply until a row is clicked
            // again.
            selectedAddress = null;
            binding.btnApply.setEnabled(false);
            if (!ListUtils.isEmpty(getAddressesBean.getAddresses())) {
                adapter.setNewData(getAddressesBean.getAddresses());
            } else {
                // With no candidates the list is cleared and an empty view shown; its add button
                // just closes this page.
                adapter.setNewData(null);
                View empty = getLayoutInflater().inflate(R.layout.layout_address_section_empty, binding.recyclerView, false);

                adapter.setEmptyView(empty);
                empty.findViewById(R.id.tv_add_address).setOnClickListener(v -> finish());
            }

        });

        viewModel.changeAddressResponse.observe(this, changeAddressResponseBody -> {
            // Only the view fields shown here change; the list and its divider are hidden in
            // favour of the result panel.
            changeSuccess = true;
            final AddressByUserIdResponseBody address = changeAddressResponseBody.getChangeAddress();

            binding.recyclerView.setVisibility(View.GONE);
            binding.lineSpaceRv.setVisibility(View.GONE);
            binding.rlChangeResult.setVisibility(View.VISIBLE);
            binding.tvAddressChange01.setText(address.getReceiverName());
            binding.tvAddressChange02.setText(StringUtils.join(address.getAddress(), address.getCounty()));
            binding.tvAddressChange03.setText(StringUtils.join(address.getCityName(), address.getProvinceName(), address.getZipCode()));
            binding.tvPhoneChange.setText(StringUtils.format("%s %s", address.getPhonePrefix(), address.getPhone()));
            // Status 0 shows the applied icon and schedules a further load for this order; 1 and 2
            // show the success or fail icon and log a click such as "ADDRESS:change:A1:7" for
            // order A1 and address 7; any other status leaves the icon unchanged.
            if (changeAddressResponseBody.getStatus() == 0) {
                binding.ivChangeResultIcon.setImageResource(R.drawable.icon_applied);
                viewModel.scheduleLoad(orderId, true);
            } else if (changeAddressResponseBody.getStatus() == 1) {
                binding.ivChangeResultIcon.setImageResource(R.drawable.icon_apply_success);
                if (selectedAddress != null)
                    TrackingReporter.INSTANCE.trackClick(StringUtils.format("ADDRESS:change:%1$s:%2$s", orderId, selectedAddress.getId()), "button:Apply:success");
            } else if (changeAddressResponseBody.getStatus() == 2) {
                binding.ivChangeResultIcon.setImageResource(R.drawable.icon_apply_fail);
                if (selectedAddress != null)
                    TrackingReporter.INSTANCE.trackClick(StringUtils.format("ADDRESS:change:%1$s:%2$s", orderId, selectedAddress.getId()), "button:Apply:fail");
            }
            binding.tvAddressResultContent.setText(changeAddressResponseBody.getAddressChangeText());
            // With changeSuccess now true, this relabelled button finishes the page instead of
            // submitting.
            binding.btnApply.setText(R.string.tips_Okay);
            final PopupInfo popupInfo = new PopupInfo();
            // The dialog receives the same response shown on the page.
            final ChangeAddressCenterDialog centerDialog = new ChangeAddressCenterDialog(Objects.requireNonNull(AddressChangeActivity.this), changeAddressResponseBody);
            final PopupType popupType = PopupType.Center;
            centerDialog.popupInfo = popupInfo;
            centerDialog.show();
        });

        viewModel.closePageLiveData.observe(this, address -> {
            // Only a true value closes the page; false is ignored.
            if (address) {
                finish();
            }
        });
    }

    @Override
    public final void initListeners() {
        // The toolbar's back arrow goes through onBackPressed, so it also returns RESULT_OK after
        // a success.
        binding.rlToolbar.setLeftClickListener(v -> onBackPressed());

        // One button does two jobs. Once a change has succeeded it closes the page. Before that it
        // submits while an address is selected.
        binding.btnApply.setOnClickListener(v -> {
            if (changeSuccess) {
                finish();
            } else if (selectedAddress != null) {
                ChangeAddressRequestBody body = new ChangeAddressRequestBody();
                body.setOrderId(orderId);
                // The selected address id is widened to long for the request body; the request
                // also carries the order id.
                body.setAddressId((long) selectedAddress.getId());
                viewModel.changeAddress(body);
            }
        });
    }

}
