/*
 * Single-choice address list that shows a radio per row and follows the currently checked address.
 * convert marks each radio from the body's checked flag and records that row's position in
 * selectedPosition, while a row tap goes to AddressItemClickListener with the adapter, holder and
 * body. setNewData clears selectedPosition, and the payload overload lets a Bundle flag set one
 * radio's state after the base bind.
 */
package com.renvovia.user.address.adapter;

import util.ListUtils;
import util.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.user.R;

import java.util.ArrayList;
import java.util.List;

import listener.AddressItemClickListener;

public class ChangeAddressSelectAdapter extends BaseQuickAdapter<AddressByUserIdResponseBody,
        BaseViewHolder> {

    /**
     * -1 means no checked row has been bound since the adapter was built or last given new data.
     */
    public int selectedPosition = -1;

    public ChangeAddressSelectAdapter(ArrayList<AddressByUserIdResponseBody> items) {
        super(R.layout.app_user_change_address_items, items);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AddressByUserIdResponseBody body) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView defaultAddress = helper.getView(R.id.tv_default_label);
        TextView tvStreet = helper.getView(R.id.tv_street);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        ImageView mRadio = helper.getView(R.id.iv_radio);

        if (body.isIsDefault()) {
            defaultAddress.setVisibility(View.VISIBLE);
        } else {
            defaultAddress.setVisibility(View.GONE);
        }

        // Only checked rows write the position, and unchecked ones never clear it, so if several
        // bodies are checked the last one bound wins; for example, binding checked rows 1 then 3
        // leaves 3.
        if (body.isChecked()) {
            selectedPosition = helper.getAdapterPosition();
            mRadio.setSelected(true);
        } else {
            mRadio.setSelected(false);
        }
        tvName.setText(body.getReceiverName());
        tvStreet.setText(StringUtils.concat(body.getAddress(), body.getCounty()));
        tvAddress.setText(StringUtils.concat(body.getCityName(), body.getProvinceName(),
                body.getZipCode()));
        // Prefix and number are joined by one space, so "+1" and "5550100" give "+1 5550100".
        tvPhone.setText(StringUtils.format("%s %s", body.getPhonePrefix(), body.getPhone()));

        helper.itemView.setOnClickListener(new AddressItemClickListener(this, helper, body));
    }

    @Override
    public final void setNewData(@Nullable List<AddressByUserIdResponseBody> newData) {
        super.setNewData(newData);
        // 重置选中位置，不再保持之前选中的地址
        selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position,
            List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (!ListUtils.isEmpty(payloads)) {
            // Only the first payload is read, and it is cast to Bundle, so any other payload type
            // throws ClassCastException.
            Bundle bundle = (Bundle) payloads.get(0);
            if (bundle.containsKey("key_payload_select_position")) {
                boolean isSelected = bundle.getBoolean("key_payload_select_position");
                if (isSelected) {
                    holder.getView(R.id.iv_radio).setSelected(true);
                } else {
                    holder.getView(R.id.iv_radio).setSelected(false);
                }
            }
        }
    }

    public OnAddressSelectListener clickListener;

    /**
     * Replaces any earlier listener held in the public clickListener field.
     */
    public void setOnClickListener(OnAddressSelectListener listener) {
        clickListener = listener;
    }

    public interface OnAddressSelectListener {
        void onClick(View view);
    }

}
