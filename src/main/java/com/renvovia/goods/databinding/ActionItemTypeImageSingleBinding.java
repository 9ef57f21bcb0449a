/*
 * Wraps the action_item_type_image_single layout, a lone ImageView that is both rootView and
 * image. Each inflate overload inflates without attaching, optionally adds the root to the parent,
 * and then delegates to bind. bind throws a NullPointerException named "rootView" for null and
 * casts the view.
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

public final class ActionItemTypeImageSingleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ActionItemTypeImageSingleBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false keeps the parent's layout params on the root without
    // attaching it, and the manual addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.action_item_type_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeImageSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made because the root is the image; a root of another type throws
    // ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ActionItemTypeImageSingleBinding((ImageView) rootView, image);
  }
}
