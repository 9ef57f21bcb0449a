package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

/**
 * View binding for loki_item_payment_ticket_barcode_split_code. Every listed view is required, so bind throws
 * instead of returning a binding with a null field.
 */
public final class BraveRaPaymentTicketBarcodeSplitCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  private BraveRaPaymentTicketBarcodeSplitCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraveRaPaymentTicketBarcodeSplitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraveRaPaymentTicketBarcodeSplitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loki_item_payment_ticket_barcode_split_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraveRaPaymentTicketBarcodeSplitCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null check, so breaking out leaves id pointing at the first
    // view that is missing.
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new BraveRaPaymentTicketBarcodeSplitCodeBinding((LinearLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
