/*
 * Binds each AddressByUserIdResponseBody into one address-management row: receiver name, a street
 * line, a city line, a formatted phone and a default badge. Unavailable addresses get greyed text
 * and show the iv_supported marker. The close and edit views are registered as child clicks, so
 * taps on them reach the adapter's child-click listener rather than the row click.
 */
package com.renvovia.user.address.adapter;

import util.StringUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.user.R;

import java.util.ArrayList;

/**
 * @desc 地址管理 Addapter
 */
public class AddressManagerAdapter extends BaseQuickAdapter<AddressByUserIdResponseBody,
        BaseViewHolder> {

    public AddressManagerAdapter(ArrayList<AddressByUserIdResponseBody> items) {
        // Each element of items is bound to one row of this layout.
        super(R.layout.app_user_activity_select_item, items);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AddressByUserIdResponseBody body) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView defaultAddress = helper.getView(R.id.tv_default_address);
        TextView image_not_supported = helper.getView(R.id.iv_supported);

        TextView tvStreet = helper.getView(R.id.tv_street);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvPhone = helper.getView(R.id.tv_phone);


        helper.addOnClickListener(R.id.iv_close);
        helper.addOnClickListener(R.id.btn_edit);

        // Both branches set visibility because rows are recycled; without the else, a reused row
        // could keep the badge of an earlier default address.
        if (body.isIsDefault()) {
            defaultAddress.setVisibility(View.VISIBLE);
        } else {
            defaultAddress.setVisibility(View.GONE);
        }
        tvName.setText(body.getReceiverName());
        tvStreet.setText(StringUtils.concat(body.getAddress(), body.getCounty()));
        tvAddress.setText(StringUtils.concat(body.getCityName(), body.getProvinceName(), body.getZipCode()));
        // The phone prefix and number fill the two arguments of a string resource, which is
        // resolved through the adapter's mContext.
        tvPhone.setText(mContext.getString(R.string.app_us_community_mobile_num, body.getPhonePrefix(), body.getPhone()));
        // Every colour is reset in both branches for the same recycling reason: #FF000000 is
        // opaque black, and the six-digit #999999 parses as opaque grey.
        if (body.isIsAvailable()) {
            image_not_supported.setVisibility(View.GONE);
            tvName.setTextColor(Color.parseColor("#FF000000"));
            tvStreet.setTextColor(Color.parseColor("#FF000000"));
            tvAddress.setTextColor(Color.parseColor("#FF000000"));
            tvPhone.setTextColor(Color.parseColor("#FF000000"));
        } else {
            image_not_supported.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#999999"));
            tvStreet.setTextColor(Color.parseColor("#999999"));
            tvAddress.setTextColor(Color.parseColor("#999999"));
            tvPhone.setTextColor(Color.parseColor("#999999"));
        }
    }

}
