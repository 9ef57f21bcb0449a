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

import com.lxj.xpopup.core.PopupInfo;

import app.tracking.TrackingReporter;

import java.util.ArrayList;
import java.util.Objects;

import page.PageName;

@PageName("address/change")
@RouterAnno(host = "user", path = "address_change_activity")
public class AddressChangeActivity extends RenvoviaBaseActivity<AddressViewModel, AddressChangeActivityBinding> {

    public String orderId;

    public ChangeAddressSelectAdapter adapter;

    public AddressByUserIdResponseBody selectedAddress;

    public static final int DEFAULT_POSITION = 0;

    public boolean changeSuccess;

    public AddressChangeActivity() {
        // The adapter starts with an empty list, so it can be attached in initView before any data
        // arrives.
        adapter = new ChangeAddressSelectAdapter(new ArrayList<>());
    }

    /**
     * 状态栏设置
     */
    @Override
    public final void initImmersionBar(Activity activity) {
        ImmersionBar.with(this).statusBarView(viewBinding.statusBar).transparentStatusBar().navigationBarColor(R.color.color_ffffffff).statusBarDarkFont(false).init();
    }

    @Override
    public final void onBackPressed() {
        // After a successful change this returns RESULT_OK so the caller can tell the order's
        // address changed. Otherwise the default back behaviour applies and no result is set.
        if (changeSuccess) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRestart() {
        // Reloads the list on return, for example from the add-address screen, so a newly added
        // address shows up. The observer then clears the current selection.
        super.onRestart();
        // 刷新列表
        viewModel.loadChangeAddress(orderId);
    }

    @Override
    public final void onResume() {
        // The page name is set before super.onResume() so it already holds the order id when the
        // base class resumes.
        mPageName = orderId;
        super.onResume();
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        orderId = intent.getStringExtra("order_id");
        // A missing extra becomes the text "null" here, while orderId itself stays null.
        mPageName = String.valueOf(orderId);
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        viewBinding.rlToolbar.setTitle(R.string.user_chang_address_tip);
        viewModel.loadChangeAddress(orderId);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(v -> {
            selectedAddress = (AddressByUserIdResponseBody) v.getTag();
            // Apply is enabled only when the clicked row's tag holds an address.
            viewBinding.btnApply.setEnabled(selectedAddress != null);
        });

        View footer = LayoutInflater.from(this).inflate(R.layout.layout_add_address_button,
                viewBinding.recyclerView, false);
        footer.setOnClickListener(v -> AddressEditMainActivity.openAddAddress(AddressChangeActivity.this));

        adapter.setFooterView(footer);
    }

    @Override
    public final void observeViewModel() {
        viewModel.changeAddress.observe(this, getAddressesBean -> {
            // The tip block is hidden whenever the server sends no tip text.
            if (StringUtils.isEmpty(getAddressesBean.getChangeAddressTips())) {
                viewBinding.llTipContainer.setVisibility(View.GONE);
            } else {
                viewBinding.llTipContainer.setVisibility(View.VISIBLE);
                viewBinding.tvTipContent.setText(getAddressesBean.getChangeAddressTips());
            }

            final AddressByUserIdResponseBody address = getAddressesBean.getOriginalAddress();
            if (address != null) {
                viewBinding.tvAddress01.setText(address.getReceiverName());
                viewBinding.tvAddress02.setText(StringUtils.format("%s, %s", address.getAddress(), address.getCounty()));
                viewBinding.tvAddress02.setTextColor(Color.parseColor("#FF8B8B8B"));
                viewBinding.tvAddress03.setText(StringUtils.format("%s, %s, %s", address.getCityName(), address.getProvinceName(), address.getZipCode()));
                viewBinding.tvAddress03.setTextColor(Color.parseColor("#FF8B8B8B"));
                viewBinding.tvPhone.setText(StringUtils.format("%s %s", address.getPhonePrefix(), address.getPhone()));
            }

            // Every reload drops the previous pick, because the chosen entry may no longer be in
            // the new list. Apply stays disabled until the user selects again.
            selectedAddress = null;
            viewBinding.btnApply.setEnabled(false);
            if (!ListUtils.isEmpty(getAddressesBean.getAddresses())) {
                adapter.setNewData(getAddressesBean.getAddresses());
            } else {
                // With no addresses, the old rows are cleared and an empty view is shown. Its add
                // button closes this screen instead of opening the editor.
                adapter.setNewData(null);
                View empty = getLayoutInflater().inflate(R.layout.layout_address_section_empty, viewBinding.recyclerView, false);

                adapter.setEmptyView(empty);
                empty.findViewById(R.id.tv_add_address).setOnClickListener(v -> finish());
            }

        });

        viewModel.changeAddressResponse.observe(this, changeAddressResponseBody -> {
            changeSuccess = true;
            final AddressByUserIdResponseBody address = changeAddressResponseBody.getChangeAddress();

            viewBinding.recyclerView.setVisibility(View.GONE);
            viewBinding.lineSpaceRv.setVisibility(View.GONE);
            viewBinding.rlChangeResult.setVisibility(View.VISIBLE);
            viewBinding.tvAddressChange01.setText(address.getReceiverName());
            viewBinding.tvAddressChange02.setText(StringUtils.join(address.getAddress(), address.getCounty()));
            viewBinding.tvAddressChange03.setText(StringUtils.join(address.getCityName(), address.getProvinceName(), address.getZipCode()));
            viewBinding.tvPhoneChange.setText(StringUtils.format("%s %s", address.getPhonePrefix(), address.getPhone()));
            // Status 0 shows the applied icon and asks for the final result of this order. Status
            // 1 and 2 show success or failure. Any other status leaves the icon unchanged.
            if (changeAddressResponseBody.getStatus() == 0) {
                viewBinding.ivChangeResultIcon.setImageResource(R.drawable.icon_applied);
                viewModel.scheduleLoad(orderId, true);
            } else if (changeAddressResponseBody.getStatus() == 1) {
                viewBinding.ivChangeResultIcon.setImageResource(R.drawable.icon_apply_success);
                // The event is sent only while a selection is still held, so the tracked id is the
                // address the user applied.
                if (selectedAddress != null)
                    TrackingReporter.INSTANCE.trackClick(StringUtils.format("ADDRESS:change:%1$s:%2$s", orderId, selectedAddress.getId()), "button:Apply:success");
            } else if (changeAddressResponseBody.getStatus() == 2) {
                viewBinding.ivChangeResultIcon.setImageResource(R.drawable.icon_apply_fail);
                if (selectedAddress != null)
                    TrackingReporter.INSTANCE.trackClick(StringUtils.format("ADDRESS:change:%1$s:%2$s", orderId, selectedAddress.getId()), "button:Apply:fail");
            }
            viewBinding.tvAddressResultContent.setText(changeAddressResponseBody.getAddressChangeText());
            viewBinding.btnApply.setText(R.string.tips_Okay);
            final PopupInfo popupInfo = new PopupInfo();
            final ChangeAddressCenterDialog centerDialog = new ChangeAddressCenterDialog(Objects.requireNonNull(AddressChangeActivity.this), changeAddressResponseBody);
            final PopupType popupType = PopupType.Center;
            centerDialog.popupInfo = popupInfo;
            centerDialog.show();
        });

        viewModel.closePageLiveData.observe(this, address -> {
            if (address) {
                finish();
            }
        });
    }

    @Override
    public final void initListener() {
        viewBinding.rlToolbar.setLeftClickListener(v -> onBackPressed());

        // One button does two jobs. It submits while an address is selected. With no selection it
        // closes the page, but only once a change has succeeded.
        viewBinding.btnApply.setOnClickListener(v -> {
            if (selectedAddress != null) {
                ChangeAddressRequestBody body = new ChangeAddressRequestBody();
                body.setOrderId(orderId);
                body.setAddressId((long) selectedAddress.getId());
                viewModel.changeAddress(body);
            } else if (changeSuccess) {
                finish();
            }
        });
    }

}
