/*
 * Fills the order details address widget from the Recipients held by OrderDetailsAddressViewModel.
 * It writes the name, two address lines and the phone number. It decides whether the change link
 * and the change-result tips row appear, and picks the tips icon from the change status. The
 * change link always gets a ChangeAddressClickListener built from this binder, the view model, the
 * recipients and the view binding.
 */
package com.renvovia.order.details.widget.address;

import util.StringUtils;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.bean.order.details.Recipients;
import com.renvovia.common.mvvm.dynamicpage.MVVMAdapter;
import com.renvovia.common.mvvm.dynamicpage.DynamicBinder;
import com.renvovia.order.R;
import com.renvovia.order.databinding.WidgetOrderDetailsAddressBinding;

import ai.AddressModel;
import addressaction.ChangeAddressClickListener;

public final class OrderDetailsAddressBinder extends DynamicBinder {
    public AddressModel addressModel;

    public OrderDetailsAddressBinder(MVVMAdapter adapter) {
        super(adapter);
    }

    @Override  // com.renvovia.common.mvvm.dynamicpage.DynamicBinder
    public final int getType() {
        // Must equal the type returned by OrderDetailsAddressCreator.
        return 3;
    }

    /**
     * The view model's recipients must be set before binding; a null value throws on the first
     * getter.
     */
    @Override  // com.renvovia.common.mvvm.dynamicpage.DynamicBinder
    public final void bind(ViewBinding viewBinding, ViewModel viewModel, LifecycleOwner lifecycleOwner) {
        OrderDetailsAddressViewModel orderDetailsAddressViewModel = (OrderDetailsAddressViewModel) viewModel;
        WidgetOrderDetailsAddressBinding widgetOrderDetailsAddressBinding = (WidgetOrderDetailsAddressBinding) viewBinding;
        Recipients recipients = orderDetailsAddressViewModel.recipients;
        TextView tvRecipientsName = widgetOrderDetailsAddressBinding.tvRecipientsName;
        String receiverName = recipients.getReceiverName();
        tvRecipientsName.setText(receiverName);
        TextView tvAddressDetails = widgetOrderDetailsAddressBinding.tvAddressDetails;
        String address = recipients.getAddress();
        String county = recipients.getCounty();
        // Puts street address and county on one line, e.g. address "12 Main St" and county "North"
        // give "12 Main St, North".
        tvAddressDetails.setText(StringUtils.format("%s, %s", address, county));
        TextView tvAddressGeneral = widgetOrderDetailsAddressBinding.tvAddressGeneral;
        String cityName = recipients.getCityName();
        String provinceName = recipients.getProvinceName();
        String zipCode = recipients.getZipCode();
        // Second address line joins city, province and zip code in that order, separated by
        // commas.
        tvAddressGeneral.setText(StringUtils.format("%s, %s, %s", cityName, provinceName, zipCode));
        widgetOrderDetailsAddressBinding.tvPhoneNumber.setText(String.format("%s %s", recipients.getPhonePrefix(), recipients.getPhone()));
        // Only a flag of exactly 1 shows the change link; every other value hides it.
        if (recipients.getAddressChangeFlag() == 1) {
            widgetOrderDetailsAddressBinding.tvChange.setVisibility(View.VISIBLE);
        } else {
            widgetOrderDetailsAddressBinding.tvChange.setVisibility(View.GONE);
        }
        // An empty or missing change text hides both the tips container and its divider line, so
        // the status icon is ignored in that case.
        if (StringUtils.isEmpty(recipients.getAddressChangeText())) {
            widgetOrderDetailsAddressBinding.llTipsContainer.setVisibility(View.GONE);
            widgetOrderDetailsAddressBinding.lineChangeResult.setVisibility(View.GONE);
        } else {
            widgetOrderDetailsAddressBinding.llTipsContainer.setVisibility(View.VISIBLE);
            widgetOrderDetailsAddressBinding.lineChangeResult.setVisibility(View.VISIBLE);
            widgetOrderDetailsAddressBinding.tvTipsContent.setText(recipients.getAddressChangeText());
            // Status 0, 1 and 2 each select their own icon; any other status leaves the icon as it
            // was.
            if (recipients.getAddressChangeStatus() == 0) {
                widgetOrderDetailsAddressBinding.ivTipsIcon.setImageResource(R.drawable.icon_address_change_align_under);
            } else if (recipients.getAddressChangeStatus() == 1) {
                widgetOrderDetailsAddressBinding.ivTipsIcon.setImageResource(R.drawable.icon_address_change_ok);
            } else if (recipients.getAddressChangeStatus() == 2) {
                widgetOrderDetailsAddressBinding.ivTipsIcon.setImageResource(R.drawable.icon_address_change_failure);
            }
        }
        // The listener is attached on every bind, even when the link is hidden.
        widgetOrderDetailsAddressBinding.tvChange.setOnClickListener(new ChangeAddressClickListener(this, orderDetailsAddressViewModel, recipients, widgetOrderDetailsAddressBinding));
    }
}
