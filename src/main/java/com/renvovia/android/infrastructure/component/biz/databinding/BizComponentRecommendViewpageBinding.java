/*
 * Inflates or wraps the biz_component_recommend_viewpage layout, whose whole content is one
 * ImageView, and exposes that view both as the root and as ivGoods. Both inflate overloads end in
 * bind, which does the only null and type check.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;

public final class BizComponentRecommendViewpageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGoods;

  private BizComponentRecommendViewpageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGoods) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentRecommendViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentRecommendViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and attaching is
    // done by hand below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.biz_component_recommend_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentRecommendViewpageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so ivGoods is the same object; a root that is not an ImageView
    // throws ClassCastException here.
    ImageView ivGoods = (ImageView) rootView;

    return new BizComponentRecommendViewpageBinding((ImageView) rootView, ivGoods);
  }
}
