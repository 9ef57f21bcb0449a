/*
 * Binds one coupon row from R.layout.coupon_item_new, whose root is a LinearLayout. inflate builds
 * the tree and passes it to bind. bind searches eight child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all eight are found, bind hands
 * them with the root to the private constructor. Each field then holds a non-null view for the
 * row's lifetime, and callers update the row through these fields without further lookups.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class CouponItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMarkSelect;

  @NonNull
  public final LinearLayout llTipContainer;

  /**
   * rlRoot is a child found by id, not the root. The root is rootView, the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponName;

  private CouponItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivMarkSelect, @NonNull LinearLayout llTipContainer,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAmount, @NonNull TextView tvCondition,
      @NonNull TextView tvCouponDate, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivMarkSelect = ivMarkSelect;
    this.llTipContainer = llTipContainer;
    this.rlRoot = rlRoot;
    this.tvAmount = tvAmount;
    this.tvCondition = tvCondition;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attaching is left to addView below. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.coupon_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // The generic lookup is assigned to ImageView, so a view with this id of another class
      // throws ClassCastException instead of being reported as missing.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMarkSelect;
      ImageView ivMarkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkSelect == null) {
        break missingId;
      }

      id = R.id.llTipContainer;
      LinearLayout llTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipContainer == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      // Looked up like every other child, so the layout must hold a view with id rlRoot below the
      // LinearLayout root.
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvCouponDate;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to LinearLayout only at
      // this point.
      return new CouponItemNewBinding((LinearLayout) rootView, ivArrow, ivMarkSelect, llTipContainer,
          rlRoot, tvAmount, tvCondition, tvCouponDate, tvCouponName);
    }
    // Example: if tvAmount is missing but the four views before it exist, id holds R.id.tvAmount.
    // The message names it, and the three TextViews after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
