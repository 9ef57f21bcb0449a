/*
 * Wraps the action_item_type_grid_two_home layout, a single ImageView that serves as both rootView
 * and image. Each inflate overload inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind rejects a null root and casts the same view into both fields.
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

public final class ActionItemTypeGridTwoHomeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ActionItemTypeGridTwoHomeBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeGridTwoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeGridTwoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater so that layout params come from parent while
    // the attach step stays separate; when attachToParent is true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.action_item_type_grid_two_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeGridTwoHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image view; a layout whose root is not an ImageView throws
    // ClassCastException here rather than returning a binding.
    ImageView image = (ImageView) rootView;

    return new ActionItemTypeGridTwoHomeBinding((ImageView) rootView, image);
  }
}
