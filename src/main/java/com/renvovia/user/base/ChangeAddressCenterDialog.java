/*
 * Shows a centered popup, built on the XPopup CenterPopupView, that presents an address change
 * held in the ChangeAddressResponseBody passed to the constructor. onCreate binds the layout views
 * and always sets the pop-up text as the title. When a changed address is present, it fills the
 * receiver's name, address lines and phone from that address; otherwise it hides those rows. The
 * close icon and confirm button each get a listener built with this dialog.
 */
package com.renvovia.user.base;

import util.StringUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import bi.ConfirmClickListener;
import bi.DismissClickListener;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.business.body.address.AddressByUserIdResponseBody;
import com.renvovia.business.body.address.ChangeAddressResponseBody;
import com.renvovia.user.R;

/**
 * describe 改地址弹窗；
 */
public class ChangeAddressCenterDialog extends CenterPopupView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Must be non-null, because onCreate reads it without a check.
     */
    public final ChangeAddressResponseBody changeAddressResponse;

    public ChangeAddressCenterDialog(@NonNull Context context, ChangeAddressResponseBody changeAddressResponse) {
        super(context);
        this.changeAddressResponse = changeAddressResponse;
    }

    @Override
    public int getImplLayoutId() {
        // CenterPopupView inflates this layout; every id looked up in onCreate must exist in it.
        return R.layout.dialog_change_address;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvName = findViewById(R.id.tvName);
        TextView tvAddress = findViewById(R.id.tvAddress);
        TextView tvCity = findViewById(R.id.tvCity);
        TextView tvPhone = findViewById(R.id.tvPhone);
        TextView tvDefault = findViewById(R.id.tvDefault);
        TextView btnConfirm = findViewById(R.id.btnConfirm);

        ivClose.setOnClickListener(new DismissClickListener(this, 1));
        btnConfirm.setOnClickListener(new ConfirmClickListener(this, 1));

        tvTitle.setText(changeAddressResponse.getAddressChangePopText());

        // 仅当 status==1 且 changeAddress 不为空才渲染地址项，否则隐藏地址相关字段
        if (changeAddressResponse.getStatus() == 1 && changeAddressResponse.getChangeAddress() != null) {
            tvName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvCity.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            tvDefault.setVisibility(View.VISIBLE);

            AddressByUserIdResponseBody changeAddress = changeAddressResponse.getChangeAddress();
            // tvDefault was just made visible along with the other rows; this check hides it again
            // unless the address is marked default, so an address with isIsDefault false shows no
            // default tag.
            if (changeAddress.isIsDefault()) {
                tvDefault.setVisibility(View.VISIBLE);
            } else {
                tvDefault.setVisibility(View.GONE);
            }
            tvName.setText(changeAddress.getReceiverName());
            // Street address and county are joined on one line, and city, province and zip code on
            // the next, each through StringUtils.join.
            tvAddress.setText(StringUtils.join(changeAddress.getAddress(),changeAddress.getCounty()));
            tvCity.setText(StringUtils.join(changeAddress.getCityName(), changeAddress.getProvinceName(), changeAddress.getZipCode()));
            tvPhone.setText(StringUtils.format("%s %s", changeAddress.getPhonePrefix(), changeAddress.getPhone()));
        } else {
            tvName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            tvDefault.setVisibility(View.GONE);
        }
    }

}
