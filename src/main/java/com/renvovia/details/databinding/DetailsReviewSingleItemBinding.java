/*
 * Wraps the details_review_single_item layout in typed references to its views. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up ten
 * child views by ID and passes them, with the root, to the private constructor. Either entry point
 * yields a fully populated instance or throws, so every public field is non-null once an instance
 * exists, and the references never change afterwards.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

import per.wsj.library.AndRatingBar;

public final class DetailsReviewSingleItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewsItemContent;

  @NonNull
  public final ImageView reviewsItemImage;

  @NonNull
  public final AndRatingBar reviewsItemRatingBar;

  @NonNull
  public final TextView reviewsItemText;

  @NonNull
  public final TextView reviewsItemTitle;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final LinearLayout translateLeft;

  @NonNull
  public final TextView translateMainText;

  @NonNull
  public final ImageView translateToolImg;

  @NonNull
  public final TextView translateToolText;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private DetailsReviewSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewsItemContent, @NonNull ImageView reviewsItemImage,
      @NonNull AndRatingBar reviewsItemRatingBar, @NonNull TextView reviewsItemText,
      @NonNull TextView reviewsItemTitle, @NonNull LinearLayout translateLayout,
      @NonNull LinearLayout translateLeft, @NonNull TextView translateMainText,
      @NonNull ImageView translateToolImg, @NonNull TextView translateToolText) {
    this.rootView = rootView;
    this.reviewsItemContent = reviewsItemContent;
    this.reviewsItemImage = reviewsItemImage;
    this.reviewsItemRatingBar = reviewsItemRatingBar;
    this.reviewsItemText = reviewsItemText;
    this.reviewsItemTitle = reviewsItemTitle;
    this.translateLayout = translateLayout;
    this.translateLeft = translateLeft;
    this.translateMainText = translateMainText;
    this.translateToolImg = translateToolImg;
    this.translateToolText = translateToolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsReviewSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsReviewSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent to compute layout params.
    // Attaching is done separately below so that bind always receives the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.details_review_single_item, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsReviewSingleItemBinding bind(@NonNull View rootView) {
    // Each step assigns this before it searches, so breaking out of the block leaves it holding
    // the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.reviews_item_content;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
      TextView reviewsItemContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewsItemContent == null) {
        break missingId;
      }

      id = R.id.reviews_item_image;
      ImageView reviewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewsItemImage == null) {
        break missingId;
      }

      id = R.id.reviews_item_rating_bar;
      AndRatingBar reviewsItemRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewsItemRatingBar == null) {
        break missingId;
      }

      id = R.id.reviews_item_text;
      TextView reviewsItemText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsItemText == null) {
        break missingId;
      }

      id = R.id.reviews_item_title;
      TextView reviewsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsItemTitle == null) {
        break missingId;
      }

      id = R.id.translate_layout;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.translate_left;
      LinearLayout translateLeft = ViewBindings.findChildViewById(rootView, id);
      if (translateLeft == null) {
        break missingId;
      }

      id = R.id.translate_main_text;
      TextView translateMainText = ViewBindings.findChildViewById(rootView, id);
      if (translateMainText == null) {
        break missingId;
      }

      id = R.id.translate_tool_img;
      ImageView translateToolImg = ViewBindings.findChildViewById(rootView, id);
      if (translateToolImg == null) {
        break missingId;
      }

      id = R.id.translate_tool_text;
      TextView translateToolText = ViewBindings.findChildViewById(rootView, id);
      if (translateToolText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DetailsReviewSingleItemBinding((ConstraintLayout) rootView, reviewsItemContent,
          reviewsItemImage, reviewsItemRatingBar, reviewsItemText, reviewsItemTitle,
          translateLayout, translateLeft, translateMainText, translateToolImg, translateToolText);
    }
    // Turns the numeric ID into its resource name so the message identifies the view. For example,
    // a layout lacking reviews_item_image fails here naming that ID, even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
