/*
 * Wraps the image-preview item layout, whose root is itself a PhotoView with no child views. bind
 * checks and casts that root, and both fields hold the same object.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.renvovia.details.R;

public final class DetailsImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  private DetailsImagePreviewItemBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsImagePreviewItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs first that could fail; a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView view = (PhotoView) rootView;
    // The root is passed twice, so getRoot and ivPhotoView return the same PhotoView; a root of
    // another class has already failed with ClassCastException at the cast above.
    return new DetailsImagePreviewItemBinding(view, view);
  }
}
