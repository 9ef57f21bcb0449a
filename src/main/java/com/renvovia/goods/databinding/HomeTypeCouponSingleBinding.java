/*
 * Wraps a layout whose root is itself the single ImageView, so the binding needs no id lookups:
 * bind only checks for null and casts, and both getRoot and image return that same view.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

public final class HomeTypeCouponSingleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private HomeTypeCouponSingleBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeCouponSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_type_coupon_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeCouponSingleBinding bind(@NonNull View rootView) {
    // Explicit null check because there is no child lookup that would otherwise fail with a named
    // id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and image are one object; the cast throws ClassCastException if the view is not an
    // ImageView.
    ImageView image = (ImageView) rootView;

    return new HomeTypeCouponSingleBinding((ImageView) rootView, image);
  }
}
