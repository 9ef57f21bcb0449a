/*
 * Wraps the order_confirm_item_header layout in the same way: inflate builds the tree and passes
 * its root to bind, and bind resolves eight required child views by ID. bind then either returns
 * an instance holding all eight or throws naming the first absent ID. The root must be a
 * ConstraintLayout for bind's final cast to succeed.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class OrderConfirmItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Typed ConstraintLayout; a view of another class under ll_base_info makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout llBaseInfo;

  @NonNull
  public final TextView tvAddress01;

  @NonNull
  public final TextView tvAddress02;

  @NonNull
  public final TextView tvAddress03;

  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewSplit;

  private OrderConfirmItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull ConstraintLayout llBaseInfo,
      @NonNull TextView tvAddress01, @NonNull TextView tvAddress02, @NonNull TextView tvAddress03,
      @NonNull TextView tvAddressError, @NonNull TextView tvPhone, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.llBaseInfo = llBaseInfo;
    this.tvAddress01 = tvAddress01;
    this.tvAddress02 = tvAddress02;
    this.tvAddress03 = tvAddress03;
    this.tvAddressError = tvAddressError;
    this.tvPhone = tvPhone;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root or returning parent. addView below attaches
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the ID that failed. For
    // example, with tv_phone absent, the first six lookups pass and the message names tv_phone.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      ConstraintLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_01;
      TextView tvAddress01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress01 == null) {
        break missingId;
      }

      id = R.id.tv_address_02;
      TextView tvAddress02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress02 == null) {
        break missingId;
      }

      id = R.id.tv_address_03;
      TextView tvAddress03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress03 == null) {
        break missingId;
      }

      id = R.id.tv_address_error;
      TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressError == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, even after all eight
      // children were found.
      return new OrderConfirmItemHeaderBinding((ConstraintLayout) rootView, ivArrowRight, llBaseInfo,
          tvAddress01, tvAddress02, tvAddress03, tvAddressError, tvPhone, viewSplit);
    }
    // Reached only when a lookup returned null; the resource name makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
