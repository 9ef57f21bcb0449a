/*
 * Wraps the action_item_type_grid_two layout, whose only view is the root ImageView, so rootView
 * and image refer to the same object. Both inflate overloads build the tree and pass it to bind.
 * bind rejects null with a NullPointerException named "rootView" and casts the root.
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

public final class ActionItemTypeGridTwoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ActionItemTypeGridTwoBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeGridTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeGridTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout params; with attachToParent true,
    // parent must be non-null because addView is then called on it directly.
    View root = inflater.inflate(R.layout.action_item_type_grid_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeGridTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed since the root is the image; any other view type fails here with
    // ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ActionItemTypeGridTwoBinding((ImageView) rootView, image);
  }
}
