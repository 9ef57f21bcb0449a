/*
 * Gives typed access to the views of the coupon_manager_tab_layout_item_un_fulfill layout: a
 * guideline, a select marker, a tips container and five text fields. inflate creates the layout
 * and hands its root to bind. bind casts the root, then finds each required child in a fixed order
 * and builds the binding only when all are present. The first child not found ends the search with
 * a NullPointerException that carries its resource name.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class CouponManagerTabLayoutItemUnFulfillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking it up as a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Held like any other child, so the layout must contain it even though a guideline only
   * positions other views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivMarkSelect;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvTipsUnFulfill;

  private CouponManagerTabLayoutItemUnFulfillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideLine,
      @NonNull ImageView ivMarkSelect, @NonNull LinearLayout llTips, @NonNull TextView tvAmount,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponName, @NonNull TextView tvTipsUnFulfill) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideLine = guideLine;
    this.ivMarkSelect = ivMarkSelect;
    this.llTips = llTips;
    this.tvAmount = tvAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponName = tvCouponName;
    this.tvTipsUnFulfill = tvTipsUnFulfill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponManagerTabLayoutItemUnFulfillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponManagerTabLayoutItemUnFulfillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_manager_tab_layout_item_un_fulfill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponManagerTabLayoutItemUnFulfillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException at once and never reaches the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guideLine;
      // Each ID is stored in id before its lookup, so a break leaves id pointing at this child if
      // it is absent.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_mark_select;
      ImageView ivMarkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkSelect == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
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

      id = R.id.tv_tips_un_fulfill;
      TextView tvTipsUnFulfill = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsUnFulfill == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts refer to the same view, so
      // rootView and clRoot are identical.
      return new CouponManagerTabLayoutItemUnFulfillBinding((ConstraintLayout) rootView, clRoot,
          guideLine, ivMarkSelect, llTips, tvAmount, tvCouponCondition, tvCouponDate, tvCouponName,
          tvTipsUnFulfill);
    }
    // For example, when only tv_tips_un_fulfill is missing, all earlier lookups succeed and the
    // message names tv_tips_un_fulfill in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
