/*
 * Wraps the order_confirm_item_payment layout so that callers get its eleven child views through
 * typed final fields. Both inflate overloads end in bind, which finds every child under the root
 * before it calls the private constructor. As a result, a built instance never holds a null child.
 * If the layout lacks any listed id, bind fails with a NullPointerException that names that id. If
 * the root is not a ConstraintLayout, bind fails at the cast.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;
import com.renvovia.theme.view.ThmPlaceholderView;

public final class OrderConfirmItemPaymentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can hand it back without a cast; the cast in bind
   * guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both barriers are looked up like the visible views, so bind also fails if the layout drops
   * either of them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView btnPaymentSelect;

  @NonNull
  public final ImageView ivBanks;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final ThmPlaceholderView tpvPaymentIcon;

  @NonNull
  public final TextView tvInstallmentsDetails;

  @NonNull
  public final TextView tvPaymentDiscount;

  @NonNull
  public final TextView tvPaymentInstallments;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentTips;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private OrderConfirmItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull ImageView btnPaymentSelect,
      @NonNull ImageView ivBanks, @NonNull View lineSplit, @NonNull ThmPlaceholderView tpvPaymentIcon,
      @NonNull TextView tvInstallmentsDetails, @NonNull TextView tvPaymentDiscount,
      @NonNull TextView tvPaymentInstallments, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPaymentTips) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btnPaymentSelect = btnPaymentSelect;
    this.ivBanks = ivBanks;
    this.lineSplit = lineSplit;
    this.tpvPaymentIcon = tpvPaymentIcon;
    this.tvInstallmentsDetails = tvInstallmentsDetails;
    this.tvPaymentDiscount = tvPaymentDiscount;
    this.tvPaymentInstallments = tvPaymentInstallments;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentTips = tvPaymentTips;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use constraint
   * APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies LayoutParams. Attaching happens
    // below, so bind always receives the layout's own root and never the parent, which inflate
    // would return if it attached.
    View root = inflater.inflate(R.layout.order_confirm_item_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmItemPaymentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first one missing, id names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported. For example, if both barrier
      // and iv_banks are absent, the message names barrier, because the block exits at the first
      // null.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_payment_select;
      ImageView btnPaymentSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentSelect == null) {
        break missingId;
      }

      id = R.id.iv_banks;
      ImageView ivBanks = ViewBindings.findChildViewById(rootView, id);
      if (ivBanks == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tpv_payment_icon;
      ThmPlaceholderView tpvPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tpvPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tv_installments_details;
      TextView tvInstallmentsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentsDetails == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount;
      TextView tvPaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_payment_installments;
      TextView tvPaymentInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInstallments == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_tips;
      TextView tvPaymentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. If rootView is some other view type, the
      // cast still throws ClassCastException here.
      return new OrderConfirmItemPaymentBinding((ConstraintLayout) rootView, barrier, barrier2,
          btnPaymentSelect, ivBanks, lineSplit, tpvPaymentIcon, tvInstallmentsDetails,
          tvPaymentDiscount, tvPaymentInstallments, tvPaymentName, tvPaymentTips);
    }
    // Turns the numeric id of the first missing view into its package:type/entry resource name, so
    // the message ends in something like ":id/tv_payment_name" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
