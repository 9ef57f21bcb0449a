/*
 * Wraps the item_order_cancel_application_amount layout, a LinearLayout root with four required
 * children: a CountView, an ImageView and two TextViews. The inflate overloads create the
 * hierarchy and pass its root to bind, which finds each child by id and builds an instance only
 * when all four exist, otherwise throwing with the name of the first absent one.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;
import com.renvovia.order.cancel.application.view.CountView;

public final class ItemOrderCancelApplicationAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView cvQuantity;

  @NonNull
  public final ImageView ivAmountTip;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSkuCount;

  private ItemOrderCancelApplicationAmountBinding(@NonNull LinearLayout rootView,
      @NonNull CountView cvQuantity, @NonNull ImageView ivAmountTip,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvSkuCount) {
    this.rootView = rootView;
    this.cvQuantity = cvQuantity;
    this.ivAmountTip = ivAmountTip;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSkuCount = tvSkuCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelApplicationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelApplicationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item root itself rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_order_cancel_application_amount, parent, false);
    if (attachToParent) {
      // Valid only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelApplicationAmountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvQuantity;
      // The result is cast to CountView at this assignment, so a child with this id but another
      // view class throws ClassCastException instead of yielding null.
      CountView cvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cvQuantity == null) {
        break missingId;
      }

      id = R.id.ivAmountTip;
      ImageView ivAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountTip == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvSkuCount;
      TextView tvSkuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires a LinearLayout root.
      return new ItemOrderCancelApplicationAmountBinding((LinearLayout) rootView, cvQuantity,
          ivAmountTip, tvRefundAmount, tvSkuCount);
    }
    // Only a break reaches this point; id then names the lookup that returned null, so the message
    // identifies that single missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
