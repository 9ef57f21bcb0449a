/*
 * Provides the binding for filter_item_color_image, either creating the view through inflate or
 * wrapping an existing one through bind. Both inflate forms end in bind, which rejects null and
 * casts the view, so the binding's two fields always point at the same RenvoviaCircleImageView.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.business.widget.RenvoviaCircleImageView;

/**
 * The layout is one RenvoviaCircleImageView, so ivColorImage is the root and not a child.
 */
public final class FilterItemColorImageBinding implements ViewBinding {
  @NonNull
  private final RenvoviaCircleImageView rootView;

  @NonNull
  public final RenvoviaCircleImageView ivColorImage;

  private FilterItemColorImageBinding(@NonNull RenvoviaCircleImageView rootView,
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
  public static FilterItemColorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemColorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent is used only for layout params. When attachToParent is true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.filter_item_color_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemColorImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RenvoviaCircleImageView.
    RenvoviaCircleImageView ivColorImage = (RenvoviaCircleImageView) rootView;

    return new FilterItemColorImageBinding((RenvoviaCircleImageView) rootView, ivColorImage);
  }
}
