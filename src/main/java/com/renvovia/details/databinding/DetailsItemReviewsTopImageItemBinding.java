/*
 * Binds the two child views of the details_item_reviews_top_image_item resource into fields.
 * Inflating, optional attaching and the ordered lookups that fail on the first missing id work the
 * same way as in the larger reviews binding.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsItemReviewsTopImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Typed as plain View, so view_space_left can be any view class without risking a
   * ClassCastException in bind.
   */
  @NonNull
  public final View viewSpaceLeft;

  private DetailsItemReviewsTopImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull View viewSpaceLeft) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.viewSpaceLeft = viewSpaceLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemReviewsTopImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemReviewsTopImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.details_item_reviews_top_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemReviewsTopImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // iv_goods is checked before view_space_left, so when both are missing the message names
    // iv_goods.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.view_space_left;
      View viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type throws a ClassCastException.
      return new DetailsItemReviewsTopImageItemBinding((LinearLayout) rootView, ivGoods,
          viewSpaceLeft);
    }
    // The message uses the resource name of the id that was left in id when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
