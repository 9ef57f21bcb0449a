/*
 * Wraps the order_confirm_item_trade_in layout, a ConstraintLayout root with four required
 * children: an ImageButton, a LinearLayout, a RecyclerView and a TextView. inflate never lets the
 * inflater attach the view and passes the layout's own root to bind. bind checks each child in
 * order and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class OrderConfirmItemTradeInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibHelp;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only the reference is captured; no adapter or layout manager is assigned anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvTitle;

  private OrderConfirmItemTradeInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibHelp, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibHelp = ibHelp;
    this.llTitle = llTitle;
    this.rvGoodsList = rvGoodsList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemTradeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemTradeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. Attaching is done below, so root stays the
    // layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.order_confirm_item_trade_in, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmItemTradeInBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first one missing, id names it in the exception.
    int id;
    missingId: {
      id = R.id.ib_help;
      ImageButton ibHelp = ViewBindings.findChildViewById(rootView, id);
      if (ibHelp == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Checked before tv_title, so if both are missing the message names rv_goods_list.
      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of the wrong type gives a
      // ClassCastException, not the missing-view message.
      return new OrderConfirmItemTradeInBinding((ConstraintLayout) rootView, ibHelp, llTitle,
          rvGoodsList, tvTitle);
    }
    // id still holds the value from the lookup that returned null, which getResourceName turns
    // into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
