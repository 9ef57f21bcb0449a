/*
 * Wraps category_right_item_new_newin_header, a layout made of a single ImageView, so getRoot and
 * the image field return the same view. Both inflate overloads inflate it, optionally add it to
 * the parent and hand it to bind.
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

public final class CategoryRightItemNewNewinHeaderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private CategoryRightItemNewNewinHeaderBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRightItemNewNewinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRightItemNewNewinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the ImageView layout params from that parent
    // while leaving it detached until the addView call below.
    View root = inflater.inflate(R.layout.category_right_item_new_newin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRightItemNewNewinHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure reported by name. A root that is
    // not an ImageView instead fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    return new CategoryRightItemNewNewinHeaderBinding((ImageView) rootView, image);
  }
}
