/*
 * Binds the multi_type_banner_home layout, whose root is itself a Banner, so the binding needs no
 * child lookups.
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

public final class MultiTypeBannerHomeBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Holds the same object as rootView, since the layout's only bound view is its root.
   */
  @NonNull
  public final Banner banner;

  private MultiTypeBannerHomeBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTypeBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTypeBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.multi_type_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTypeBannerHomeBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView. A non-null root that
    // is not a Banner fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner banner = (Banner) rootView;

    return new MultiTypeBannerHomeBinding((Banner) rootView, banner);
  }
}
