/*
 * Wraps the filter_item_color_image_brand layout, whose root is a single ImageView; civLabel and
 * getRoot return that same view. inflate produces the tree, and bind checks it and casts it.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class FilterItemColorImageBrandBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView civLabel;

  private FilterItemColorImageBrandBinding(@NonNull ImageView rootView,
      @NonNull ImageView civLabel) {
    this.rootView = rootView;
    this.civLabel = civLabel;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemColorImageBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemColorImageBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_color_image_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemColorImageBrandBinding bind(@NonNull View rootView) {
    // Guards the casts below, which would otherwise let null through and build a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as civLabel. A root of another type throws ClassCastException here, before
    // any holder is built.
    ImageView civLabel = (ImageView) rootView;

    return new FilterItemColorImageBrandBinding((ImageView) rootView, civLabel);
  }
}
