/*
 * Binds the layout item_oxxo_ticket_barcode_split_code, whose root is itself a single TextView, so
 * rootView and tvCode refer to the same object.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.order.R;

public final class ItemOxxoTicketBarcodeSplitCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCode;

  private ItemOxxoTicketBarcodeSplitCodeBinding(@NonNull TextView rootView,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOxxoTicketBarcodeSplitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOxxoTicketBarcodeSplitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_oxxo_ticket_barcode_split_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOxxoTicketBarcodeSplitCodeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast to TextView, which throws ClassCastException if
    // the layout root is some other view type.
    TextView tvCode = (TextView) rootView;

    return new ItemOxxoTicketBarcodeSplitCodeBinding((TextView) rootView, tvCode);
  }
}
