/*
 * Wraps one row of the payment-method list: a checkbox, an icon, a label, a tips text, a separator
 * and a RelativeLayout container. inflate never attaches the row on its own; the caller's flag
 * decides whether it is added to a parent, and the view is then passed to bind. bind fails fast on
 * the first absent child id and otherwise builds the binding around a ConstraintLayout root.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

public final class OrderDetailsBottomDialogPaymentMethodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPaymentMethod;

  @NonNull
  public final ImageView ivPaymentMethodIcon;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvPaymentMethodLabel;

  @NonNull
  public final TextView tvTips;

  private OrderDetailsBottomDialogPaymentMethodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPaymentMethod, @NonNull ImageView ivPaymentMethodIcon,
      @NonNull RelativeLayout llItem, @NonNull View separator,
      @NonNull TextView tvPaymentMethodLabel, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbPaymentMethod = cbPaymentMethod;
    this.ivPaymentMethodIcon = ivPaymentMethodIcon;
    this.llItem = llItem;
    this.separator = separator;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBottomDialogPaymentMethodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsBottomDialogPaymentMethodsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params taken from that
    // parent while leaving it unattached, so the caller decides where it ends up.
    View root = inflater.inflate(R.layout.order_details_bottom_dialog_payment_methods_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsBottomDialogPaymentMethodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in the order below, so with several children absent, only the earliest one,
    // starting with cb_payment_method, appears in the error.
    missingId: {
      id = R.id.cb_payment_method;
      CheckBox cbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_payment_method_icon;
      ImageView ivPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a row whose root is any other view type
      // throws ClassCastException here.
      return new OrderDetailsBottomDialogPaymentMethodsItemBinding((ConstraintLayout) rootView,
          cbPaymentMethod, ivPaymentMethodIcon, llItem, separator, tvPaymentMethodLabel, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a view lacking only tv_tips passes the first five lookups and breaks with id set to
    // R.id.tv_tips, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
