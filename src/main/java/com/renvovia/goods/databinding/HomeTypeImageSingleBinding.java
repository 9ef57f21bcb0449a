/*
 * Wraps a layout whose root view is itself a Banner, so bind performs no id lookups: it rejects a
 * null view and casts, and getRoot and bannerImageTb both hand back that same Banner.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;
import com.youth.banner.Banner;

public final class HomeTypeImageSingleBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerImageTb;

  private HomeTypeImageSingleBinding(@NonNull Banner rootView, @NonNull Banner bannerImageTb) {
    this.rootView = rootView;
    this.bannerImageTb = bannerImageTb;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_type_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeImageSingleBinding bind(@NonNull View rootView) {
    // Without child lookups there is no named-id failure, so a null root is rejected here
    // directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a view of any other type fails this cast with ClassCastException.
    Banner bannerImageTb = (Banner) rootView;

    return new HomeTypeImageSingleBinding((Banner) rootView, bannerImageTb);
  }
}
