/*
 * Shows each bank as a name plus a selection image, picking the selected or unselected background
 * resource for each row. A row counts as selected when its adapter position equals
 * selectedPosition or its bean is already checked. Binding such a row writes that position back
 * and marks the bean checked. Clicks go to a BankItemClickHandler given this adapter, the holder
 * and the bean. Payload rebinds can switch only the image, driven by a Bundle flag.
 */
package com.renvovia.order.dialog;

import util.ListUtils;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.order.R;

import java.util.List;

import orderdialog.BankItemClickHandler;

public class BottomNetBankingDialogAdapter extends BaseQuickAdapter<OrderPreviewResponseBody.BanksBean, BaseViewHolder> {
    /**
     * Starts at -1, so at first only beans that are already checked show as selected.
     */
    public int selectedPosition = -1;
    public BankSelectListener listener;

    public BottomNetBankingDialogAdapter(List<OrderPreviewResponseBody.BanksBean> list) {
        super(2114388035, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, OrderPreviewResponseBody.BanksBean banksBean) {
        ImageView itemImageView = holder.getView(R.id.itemImageView);
        TextView tvBankName = holder.getView(R.id.tvBankName);
        tvBankName.setText(banksBean.getName());
        // Example: starting from -1, binding row 0 whose bean is checked sets selectedPosition to
        // 0, marks the bean checked and shows the selected image.
        if (selectedPosition == holder.getAdapterPosition() || banksBean.isChecked()) {
            selectedPosition = holder.getAdapterPosition();
            banksBean.setChecked(true);
            itemImageView.setBackgroundResource(2114256909);
        } else {
            itemImageView.setBackgroundResource(2114256911);
        }
        holder.itemView.setOnClickListener(new BankItemClickHandler(this, holder, banksBean));
    }

    //局部刷新
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only the first payload is read, and it changes only the image background, not the bank
        // name or the click handler.
        if (!ListUtils.isEmpty(payloads)) {
            // The cast assumes the first payload is a Bundle; any other payload type throws
            // ClassCastException.
            Bundle playLoadBundle = (Bundle) payloads.get(0);
            if (playLoadBundle.containsKey("key_payload_select_position")) {
                // A missing boolean under this key reads as false, giving the unselected image.
                if (playLoadBundle.getBoolean("key_payload_select_position")) {
                    holder.getView(R.id.itemImageView).setBackgroundResource(2114256909);
                } else {
                    holder.getView(R.id.itemImageView).setBackgroundResource(2114256911);
                }
            }
        }
    }


    public interface BankSelectListener {
        void onBankSelected(OrderPreviewResponseBody.BanksBean bank);
    }

    /**
     * 设置监听器
     */
    public void setOnNetBankingSelectListener(BankSelectListener listener) {
        this.listener = listener;
    }

}
