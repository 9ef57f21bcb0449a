/*
 * Wraps category_right_item_image, whose entire layout is a single Banner from the
 * com.youth.banner library, so getRoot and bannerImage both return that one view. Inflation
 * follows the same path as in the other bindings and ends in bind, which only checks and casts the
 * root.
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

public final class CategoryRightItemImageBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerImage;

  private CategoryRightItemImageBinding(@NonNull Banner rootView, @NonNull Banner bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRightItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRightItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_right_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRightItemImageBinding bind(@NonNull View rootView) {
    // This is the only check here: with no child ids to look up, a null root is reported by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a Banner; any other root view makes this cast throw a
    // ClassCastException.
    Banner bannerImage = (Banner) rootView;

    return new CategoryRightItemImageBinding((Banner) rootView, bannerImage);
  }
}
