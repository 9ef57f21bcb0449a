/*
 * Binds the brand toolbar layout, whose root is a ConstraintLayout. The inflate overloads create
 * the tree and hand its root to bind. bind resolves nine children by id and reuses the root itself
 * as rlToolbar. Lookups run in a fixed order and stop at the first missing id, which the thrown
 * error names. Each of the two right-hand slots has three fields: an ImageView, an UnreadDot
 * ImageView and a CartNum TextView.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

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

import com.renvovia.android.infrastructure.component.ui.R;

/**
 * Binds ui_component_renvovia_new_brand_toolbar, whose root is a ConstraintLayout. rlToolbar and
 * getRoot() return the same view, so changes made through either affect the whole toolbar.
 */
public final class UiComponentRenvoviaNewBrandToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final ImageView ivToolbarRightSecond;

  @NonNull
  public final ImageView ivToolbarRightSecondUnreadDot;

  @NonNull
  public final ImageView ivToolbarRightUnreadDot;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TextView tvFilterNum;

  @NonNull
  public final TextView tvToolbarRightCartNum;

  @NonNull
  public final TextView tvToolbarRightSecondCartNum;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Arguments follow field order. Several ImageViews and TextViews sit side by side, so swapped
   * arguments would still compile; keep the call in bind in step with this list.
   */
  private UiComponentRenvoviaNewBrandToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight,
      @NonNull ImageView ivToolbarRightSecond, @NonNull ImageView ivToolbarRightSecondUnreadDot,
      @NonNull ImageView ivToolbarRightUnreadDot, @NonNull ConstraintLayout rlToolbar,
      @NonNull TextView tvFilterNum, @NonNull TextView tvToolbarRightCartNum,
      @NonNull TextView tvToolbarRightSecondCartNum, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.ivToolbarRightSecond = ivToolbarRightSecond;
    this.ivToolbarRightSecondUnreadDot = ivToolbarRightSecondUnreadDot;
    this.ivToolbarRightUnreadDot = ivToolbarRightUnreadDot;
    this.rlToolbar = rlToolbar;
    this.tvFilterNum = tvFilterNum;
    this.tvToolbarRightCartNum = tvToolbarRightCartNum;
    this.tvToolbarRightSecondCartNum = tvToolbarRightSecondCartNum;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentRenvoviaNewBrandToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentRenvoviaNewBrandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.ui_component_renvovia_new_brand_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentRenvoviaNewBrandToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_second;
      ImageView ivToolbarRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightSecond == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_second_unread_dot;
      ImageView ivToolbarRightSecondUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightSecondUnreadDot == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_unread_dot;
      ImageView ivToolbarRightUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightUnreadDot == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because ViewBindings.findChildViewById
      // searches only the children of rootView and would never match rootView itself. This cast
      // throws ClassCastException for a root of another type, but only after the first five
      // lookups have passed.
      ConstraintLayout rlToolbar = (ConstraintLayout) rootView;

      // Lookups resume after the cast, so a missing tv_filter_num is reported only when the root
      // cast has already succeeded.
      id = R.id.tv_filter_num;
      TextView tvFilterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_cart_num;
      TextView tvToolbarRightCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRightCartNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_second_cart_num;
      TextView tvToolbarRightSecondCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRightSecondCartNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. It cannot fail, since the same cast already ran for
      // rlToolbar, so both fields hold one object.
      return new UiComponentRenvoviaNewBrandToolbarBinding((ConstraintLayout) rootView, ivToolbarLeft,
          ivToolbarRight, ivToolbarRightSecond, ivToolbarRightSecondUnreadDot,
          ivToolbarRightUnreadDot, rlToolbar, tvFilterNum, tvToolbarRightCartNum,
          tvToolbarRightSecondCartNum, tvToolbarTitle);
    }
    // Example: if only iv_toolbar_right_unread_dot is absent, the first four lookups pass and id
    // becomes R.id.iv_toolbar_right_unread_dot. The message then ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
