/*
 * Binds the layout item_order_cancel_detail_refund, whose LinearLayout root contains three
 * required text views. inflate produces the view tree and passes it to bind, which resolves the
 * three ids in turn and builds the holder only when every one is found; otherwise it throws,
 * naming the missing id.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemOrderCancelDetailRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefundBankAccount;

  @NonNull
  public final TextView tvRefundDetails;

  @NonNull
  public final TextView tvRefundTotal;

  private ItemOrderCancelDetailRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefundBankAccount, @NonNull TextView tvRefundDetails,
      @NonNull TextView tvRefundTotal) {
    this.rootView = rootView;
    this.tvRefundBankAccount = tvRefundBankAccount;
    this.tvRefundDetails = tvRefundDetails;
    this.tvRefundTotal = tvRefundTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attach, so the root's own XML layout params are not
    // applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_cancel_detail_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelDetailRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so when tv_refund_details is absent id equals
    // R.id.tv_refund_details at the break and the message names that view, even though
    // tv_refund_bank_account was found.
    missingId: {
      id = R.id.tv_refund_bank_account;
      TextView tvRefundBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_refund_details;
      TextView tvRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetails == null) {
        break missingId;
      }

      id = R.id.tv_refund_total;
      TextView tvRefundTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotal == null) {
        break missingId;
      }

      // Reaching this line means all three children were non-null; the root cast requires a
      // LinearLayout or throws ClassCastException.
      return new ItemOrderCancelDetailRefundBinding((LinearLayout) rootView, tvRefundBankAccount,
          tvRefundDetails, tvRefundTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
