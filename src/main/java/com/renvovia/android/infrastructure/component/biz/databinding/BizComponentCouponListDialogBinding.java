/*
 * Binds the coupon list dialog layout. Its ConstraintLayout root holds a title, a RecyclerView,
 * background and foreground coupon images, a close icon and a RenvoviaPrimaryButton. inflate
 * builds the root against an optional parent, attaches it only on request, and delegates to bind,
 * which resolves all six children in a fixed order. The first absent child stops the search and is
 * reported by resource name in a NullPointerException. The root must also be a ConstraintLayout.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;

public final class BizComponentCouponListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.button must be a RenvoviaPrimaryButton. Otherwise the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RenvoviaPrimaryButton button;

  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final ImageView couponFg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private BizComponentCouponListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenvoviaPrimaryButton button, @NonNull ImageView couponBg,
      @NonNull ImageView couponFg, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.couponBg = couponBg;
    this.couponFg = couponFg;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentCouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentCouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching happens below, so root is what bind receives.
    View root = inflater.inflate(R.layout.biz_component_coupon_list_dialog, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentCouponListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if button, coupon_bg and coupon_fg are found but iv_close is missing, id equals
    // R.id.iv_close at the break, the message names it, and recycler_view and tv_title are
    // skipped.
    missingId: {
      id = R.id.button;
      RenvoviaPrimaryButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.coupon_bg;
      ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.coupon_fg;
      ImageView couponFg = ViewBindings.findChildViewById(rootView, id);
      if (couponFg == null) {
        break missingId;
      }

      // Lookups are relative to rootView. Ids such as iv_close and tv_title, which other layouts
      // here also use, therefore resolve only within this dialog's tree.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root of another type is only detected once
      // every child exists.
      return new BizComponentCouponListDialogBinding((ConstraintLayout) rootView, button, couponBg,
          couponFg, ivClose, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
