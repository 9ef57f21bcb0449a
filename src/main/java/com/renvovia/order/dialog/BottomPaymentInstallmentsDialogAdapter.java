/*
 * Shows each installment option as its info text plus a selection image, picking the selected or
 * unselected background resource for each row. A row is drawn as selected when its adapter
 * position equals selectedPosition or its item is already checked. Drawing it that way records the
 * position and marks the item checked. Clicks go to an InstallmentItemClickHandler given this
 * adapter, the holder and the item. Payload rebinds can switch only the image, driven by a Bundle
 * flag.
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

import orderdialog.InstallmentItemClickHandler;

import org.jetbrains.annotations.NotNull;

public class BottomPaymentInstallmentsDialogAdapter extends BaseQuickAdapter<OrderPreviewResponseBody.InstallmentsInfoVO, BaseViewHolder> {
  /**
   * Starts at -1, so before any selection only items that are already checked appear selected.
   */
  public int selectedPosition = -1;
  public InstallmentSelectListener listener;

  public BottomPaymentInstallmentsDialogAdapter(List<OrderPreviewResponseBody.InstallmentsInfoVO> list) {
    super(2114388037, list);
  }


  @Override
  public final void convert(@NonNull BaseViewHolder holder, OrderPreviewResponseBody.InstallmentsInfoVO infoVO) {
    ImageView itemImageView = holder.getView(R.id.itemImageView);
    // The text view here is looked up by a raw id, not through R.id.
    TextView tvBankName = holder.getView(2114322870);

    tvBankName.setText(infoVO.getInstalmentsInfoText());
    // Example: with selectedPosition at -1 and row 3's item checked, binding row 3 moves
    // selectedPosition to 3 and shows the selected image.
    if (selectedPosition == holder.getAdapterPosition() || infoVO.isChecked()) {
      selectedPosition = holder.getAdapterPosition();
      infoVO.setChecked(true);
      itemImageView.setBackgroundResource(2114256909);
    } else {
      itemImageView.setBackgroundResource(2114256911);
    }
    holder.itemView.setOnClickListener(new InstallmentItemClickHandler(this, holder,infoVO));
  }

  @Override
  public final void onBindViewHolder(@NotNull BaseViewHolder holder, int positions, @NotNull List payloads) {
    super.onBindViewHolder(holder, positions, payloads);

    // Only the first payload is read, and it must be a Bundle or the cast throws
    // ClassCastException.
    if (!ListUtils.isEmpty(payloads)) {
      Bundle playLoadBundle = (Bundle) payloads.get(0);
      if (playLoadBundle.containsKey("key_payload_select_position")) {

        // A missing boolean under this key reads as false, giving the unselected image.
        boolean selected = playLoadBundle.getBoolean("key_payload_select_position");

        ImageView itemImageView = holder.getView(R.id.itemImageView);

        if (selected) {
          itemImageView.setBackgroundResource(2114256909);
        } else {
          itemImageView.setBackgroundResource(2114256911);
        }
      }
    }
  }

  public interface InstallmentSelectListener {
    void onSelect(OrderPreviewResponseBody.InstallmentsInfoVO info);
  }

  public void setOnSelectListener(InstallmentSelectListener listener) {
    this.listener = listener;
  }

}
