/*
 * Binds the details_reviews_details_item_image layout, whose root is itself a ThmPlaceholderView,
 * so gicPic and the root are the same object. inflate builds the tree and forwards it to bind,
 * which casts the root without looking up any child.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.details.R;
import com.renvovia.theme.view.ThmPlaceholderView;

public final class DetailsReviewsDetailsItemImageBinding implements ViewBinding {
  @NonNull
  private final ThmPlaceholderView rootView;

  @NonNull
  public final ThmPlaceholderView gicPic;

  private DetailsReviewsDetailsItemImageBinding(@NonNull ThmPlaceholderView rootView,
      @NonNull ThmPlaceholderView gicPic) {
    this.rootView = rootView;
    this.gicPic = gicPic;
  }

  @Override
  @NonNull
  public ThmPlaceholderView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsReviewsDetailsItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsReviewsDetailsItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_reviews_details_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsReviewsDetailsItemImageBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is the only guard against a null root; it throws
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is of any other type.
    ThmPlaceholderView gicPic = (ThmPlaceholderView) rootView;

    return new DetailsReviewsDetailsItemImageBinding((ThmPlaceholderView) rootView, gicPic);
  }
}
