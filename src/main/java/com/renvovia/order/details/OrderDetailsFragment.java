package com.renvovia.order.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvovia.android.infrastructure.i18n.R;
import com.renvovia.business.router.RouterParamValue;
import com.renvovia.common.mvvm.MvvmBaseFragment;
import com.renvovia.order.databinding.FragmentOrderDetailsBinding;

/**
 * The order details page that OrderDetailsActivity shows. The activity hands over the order id
 * and the guest-access token as RouterParamValue arguments.
 */
public class OrderDetailsFragment extends MvvmBaseFragment<OrderDetailsViewModel, FragmentOrderDetailsBinding> {

    public String orderId;

    public String sourceToken;

    @Override
    public void handleArguments(@NonNull Bundle arguments) {
        orderId = readParam(arguments, "order_id");
        sourceToken = readParam(arguments, "order_source_vtoken");
    }

    @Override
    public void setOnClickListener() {
        getBinding().clToolBar.setLeftClickListener(v -> requireActivity().finish());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().clToolBar.setTitle(R.string.order_manage_orderDetails_title_page);
        getBinding().rlvPageContent.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /** An argument wrapped in RouterParamValue, or a plain String; anything else counts as missing. */
    private static String readParam(Bundle arguments, String key) {
        Object value = arguments.getSerializable(key);
        if (value instanceof RouterParamValue) {
            value = ((RouterParamValue<?>) value).data;
        }
        return value instanceof String ? (String) value : null;
    }
}
