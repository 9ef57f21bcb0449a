/*
 * Inflates or wraps the color-image item view; inflate ends in bind, which only checks for null
 * and casts.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;
import com.renvovia.business.widget.RenvoviaCircleImageView;

/**
 * The layout is a single RenvoviaCircleImageView, so rootView and ivColorImage are the same object
 * and there are no children to look up.
 */
public final class BaseModuleRecommendColorImageItemBinding implements ViewBinding {
  @NonNull
  private final RenvoviaCircleImageView rootView;

  @NonNull
  public final RenvoviaCircleImageView ivColorImage;

  private BaseModuleRecommendColorImageItemBinding(@NonNull RenvoviaCircleImageView rootView,
      @NonNull RenvoviaCircleImageView ivColorImage) {
    this.rootView = rootView;
    this.ivColorImage = ivColorImage;
  }

  @Override
  @NonNull
  public RenvoviaCircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleRecommendColorImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleRecommendColorImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. The view is added below by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_module_recommend_color_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleRecommendColorImageItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with an
    // explicit NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException. There is no missing-id path because
    // nothing is looked up.
    RenvoviaCircleImageView ivColorImage = (RenvoviaCircleImageView) rootView;
    return new BaseModuleRecommendColorImageItemBinding((RenvoviaCircleImageView) rootView, ivColorImage);
  }
}
