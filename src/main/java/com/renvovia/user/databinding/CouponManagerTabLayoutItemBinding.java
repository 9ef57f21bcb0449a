/*
 * Gives typed access to the views of one coupon_manager_tab_layout_item layout: a card, two marker
 * images, an inner container and four text fields. inflate creates the layout and hands its root
 * to bind. bind checks the eight children one after another and builds the binding only when every
 * one is found. The first absent child stops the sequence, and its resource name is put into a
 * NullPointerException. All fields are final and set once by the private constructor, so a binding
 * always holds every view or is never created.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class CouponManagerTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMarkExpiresSoon;

  @NonNull
  public final ImageView ivMarkSelect;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private CouponManagerTabLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivMarkExpiresSoon,
      @NonNull ImageView ivMarkSelect, @NonNull LinearLayout llRoot, @NonNull TextView tvAmount,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMarkExpiresSoon = ivMarkExpiresSoon;
    this.ivMarkSelect = ivMarkSelect;
    this.llRoot = llRoot;
    this.tvAmount = tvAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponManagerTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponManagerTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_manager_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must already contain all eight children. Lookups run in declaration order, and each
   * failure skips the rest of the block to the error path below.
   */
  @NonNull
  public static CouponManagerTabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // That null is what triggers the break to the error path.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_mark_expires_soon;
      ImageView ivMarkExpiresSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkExpiresSoon == null) {
        break missingId;
      }

      id = R.id.iv_mark_select;
      ImageView ivMarkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkSelect == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout passes all eight lookups and
      // then throws ClassCastException here.
      return new CouponManagerTabLayoutItemBinding((FrameLayout) rootView, cardView,
          ivMarkExpiresSoon, ivMarkSelect, llRoot, tvAmount, tvCouponCondition, tvCouponDate,
          tvCouponName);
    }
    // id still holds the last value assigned. If only tv_coupon_date is missing, the sequence
    // breaks at that step and the message names tv_coupon_date even though tv_coupon_name was
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
