/*
 * Binds the promote-banner item layout, whose root is a FrameLayout with two ImageView children
 * found by id. inflate builds the tree and hands its root to bind. bind returns a binding only if
 * both children exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsItemPromoteBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView detailsItemPromoteBannerClose;

  @NonNull
  public final ImageView detailsItemPromoteBannerImg;

  private DetailsItemPromoteBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView detailsItemPromoteBannerClose,
      @NonNull ImageView detailsItemPromoteBannerImg) {
    this.rootView = rootView;
    this.detailsItemPromoteBannerClose = detailsItemPromoteBannerClose;
    this.detailsItemPromoteBannerImg = detailsItemPromoteBannerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemPromoteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemPromoteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view, so the inflated root, not the parent, is
    // returned and later passed to bind.
    View root = inflater.inflate(R.layout.details_item_promote_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemPromoteBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The close icon is checked first. If both are absent, the message names
      // details_item_promote_banner_close.
      id = R.id.details_item_promote_banner_close;
      ImageView detailsItemPromoteBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemPromoteBannerClose == null) {
        break missingId;
      }

      id = R.id.details_item_promote_banner_img;
      ImageView detailsItemPromoteBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemPromoteBannerImg == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new DetailsItemPromoteBannerBinding((FrameLayout) rootView,
          detailsItemPromoteBannerClose, detailsItemPromoteBannerImg);
    }
    // id still holds the lookup that returned null, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
