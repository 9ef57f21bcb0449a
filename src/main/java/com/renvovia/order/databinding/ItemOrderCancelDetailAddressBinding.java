/*
 * Wraps the layout item_order_cancel_detail_address in a typed holder: inflate builds the view
 * tree and hands its root to bind, which finds the one required text view and stores it beside the
 * LinearLayout root. Callers read tvReturnAddress directly and pass getRoot to whatever hosts the
 * item.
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

public final class ItemOrderCancelDetailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturnAddress;

  private ItemOrderCancelDetailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturnAddress) {
    this.rootView = rootView;
    this.tvReturnAddress = tvReturnAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // the attach itself waits for the check below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_order_cancel_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelDetailAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, so control reaches the throw below with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.tv_return_address;
      TextView tvReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddress == null) {
        break missingId;
      }

      return new ItemOrderCancelDetailAddressBinding((LinearLayout) rootView, tvReturnAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
