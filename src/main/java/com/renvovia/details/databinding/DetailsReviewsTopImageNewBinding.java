/*
 * Binds the details_reviews_top_image_new layout, which is a single ImageView at its root. inflate
 * creates it and bind wraps it, exposing the same view both through getRoot and as
 * reviewsTopImage.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.details.R;

public final class DetailsReviewsTopImageNewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView reviewsTopImage;

  private DetailsReviewsTopImageNewBinding(@NonNull ImageView rootView,
      @NonNull ImageView reviewsTopImage) {
    this.rootView = rootView;
    this.reviewsTopImage = reviewsTopImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsReviewsTopImageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsReviewsTopImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root returned here is the ImageView itself rather than
    // parent.
    View root = inflater.inflate(R.layout.details_reviews_top_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsReviewsTopImageNewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what rejects a null view before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not an ImageView.
    ImageView reviewsTopImage = (ImageView) rootView;

    return new DetailsReviewsTopImageNewBinding((ImageView) rootView, reviewsTopImage);
  }
}
