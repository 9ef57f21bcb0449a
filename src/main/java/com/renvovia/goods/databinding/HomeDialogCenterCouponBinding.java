/*
 * Binds the centered coupon dialog layout, a RelativeLayout holding an action button, a close icon
 * and a RoundImageView, into final fields. inflate creates the view and delegates to bind, which
 * looks up the three children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RoundImageView;
import com.renvovia.goods.R;

public final class HomeDialogCenterCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivImage;

  private HomeDialogCenterCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCenterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCenterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_center_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCenterCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it still holds the id that came back
    // null.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after every child lookup succeeded.
      return new HomeDialogCenterCouponBinding((RelativeLayout) rootView, button, ivClose, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
