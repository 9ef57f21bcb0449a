/*
 * Binds the faqs_details_images_item layout, whose root is itself an AppCompatImageView, so the
 * binding holds that single view both as its root and as ivImage. inflate builds the view and
 * passes it to bind, which performs no child lookups, only a null check and a cast.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renvovia.user.R;

public final class FaqsDetailsImagesItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same object as rootView, since the image view is the whole layout.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private FaqsDetailsImagesItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsDetailsImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsDetailsImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the image view itself is returned, which bind casts directly;
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.faqs_details_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsDetailsImagesItemBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so a null root is the only case rejected, with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the image view; if the layout's root is not an AppCompatImageView this
    // cast throws ClassCastException.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new FaqsDetailsImagesItemBinding((AppCompatImageView) rootView, ivImage);
  }
}
