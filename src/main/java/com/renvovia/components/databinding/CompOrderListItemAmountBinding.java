/*
 * Gives typed access to the comp_order_list_item_amount layout, whose RelativeLayout root holds
 * three TextViews: amount, amountTitle and goodsNum. bind resolves them in that order and either
 * returns a binding with all three set or throws naming the first missing id. inflate only creates
 * the view tree and delegates to bind.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompOrderListItemAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView goodsNum;

  private CompOrderListItemAmountBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountTitle, @NonNull TextView goodsNum) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.goodsNum = goodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_order_list_item_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemAmountBinding bind(@NonNull View rootView) {
    // id holds the first child id that was not found, for the error message.
    int id;
    // Example: with amount and amount_title present but goods_num absent, the first two lookups
    // pass and id becomes R.id.goods_num. The third break then leaves the block, and the message
    // ends with the resource name of goods_num.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view error.
      return new CompOrderListItemAmountBinding((RelativeLayout) rootView, amount, amountTitle,
          goodsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
