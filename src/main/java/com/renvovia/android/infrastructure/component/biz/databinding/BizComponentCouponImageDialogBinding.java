/*
 * Binds the coupon image dialog layout, whose LinearLayout root holds a close icon and an image.
 * inflate creates the root, attaches it only on request, and calls bind. bind casts the root and
 * looks up both images by id. belRoot is not looked up at all: it is the root itself, so belRoot
 * and getRoot() refer to one view.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;

public final class BizComponentCouponImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same instance as rootView. Changes made through either reference affect the one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout belRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  private BizComponentCouponImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout belRoot, @NonNull ImageView ivClose, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.belRoot = belRoot;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentCouponImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentCouponImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflated view is attached by addView below when
    // requested.
    View root = inflater.inflate(R.layout.biz_component_coupon_image_dialog, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentCouponImageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException rather than reporting a missing id.
      LinearLayout belRoot = (LinearLayout) rootView;

      // If iv_close is absent, id still holds R.id.iv_close at the break, so the message names it
      // and iv_image is never checked.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new BizComponentCouponImageDialogBinding((LinearLayout) rootView, belRoot, ivClose,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
