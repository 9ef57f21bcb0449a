/*
 * Binds one coupon row from R.layout.coupon_item_new_un, whose root is a LinearLayout, exposing
 * ten child views. This includes the llUnTips container and its tvUnTips text alongside the
 * amount, condition, date and name texts. inflate creates the tree and delegates to bind. bind
 * searches the ids in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it passes every view to the private constructor, so each public field is set once and
 * never null.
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

public final class CouponItemNewUnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMarkSelect;

  @NonNull
  public final LinearLayout llTipContainer;

  /**
   * llUnTips is typed LinearLayout, so the view carrying this id must be a LinearLayout or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llUnTips;

  /**
   * Found by id as a child; it is a different object from the LinearLayout root returned by
   * getRoot.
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

  /**
   * tvUnTips is the last view bind searches, so it is reported as missing only when all nine
   * lookups before it succeed.
   */
  @NonNull
  public final TextView tvUnTips;

  private CouponItemNewUnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivMarkSelect, @NonNull LinearLayout llTipContainer,
      @NonNull LinearLayout llUnTips, @NonNull RelativeLayout rlRoot, @NonNull TextView tvAmount,
      @NonNull TextView tvCondition, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponName, @NonNull TextView tvUnTips) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivMarkSelect = ivMarkSelect;
    this.llTipContainer = llTipContainer;
    this.llUnTips = llUnTips;
    this.rlRoot = rlRoot;
    this.tvAmount = tvAmount;
    this.tvCondition = tvCondition;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponName = tvCouponName;
    this.tvUnTips = tvUnTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemNewUnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemNewUnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to derive layout params, then attaches through addView when asked.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.coupon_item_new_un, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemNewUnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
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

      id = R.id.llUnTips;
      LinearLayout llUnTips = ViewBindings.findChildViewById(rootView, id);
      if (llUnTips == null) {
        break missingId;
      }

      id = R.id.rlRoot;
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

      id = R.id.tvUnTips;
      TextView tvUnTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is then cast to
      // LinearLayout, and a root of another class throws ClassCastException.
      return new CouponItemNewUnBinding((LinearLayout) rootView, ivArrow, ivMarkSelect,
          llTipContainer, llUnTips, rlRoot, tvAmount, tvCondition, tvCouponDate, tvCouponName,
          tvUnTips);
    }
    // Example: if llUnTips is absent, the first three lookups pass and id is left at
    // R.id.llUnTips. The thrown message carries that full resource name, and rlRoot and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
