/*
 * Holds direct references to the review item layout's root and its seventeen child views, so
 * callers reach the row's widgets through fields instead of repeated id lookups. An instance comes
 * from inflate, which builds the view tree from the layout and then delegates to bind, or from
 * bind alone on a tree that already exists. bind resolves the children in a fixed order and throws
 * on the first one absent, so a constructed instance never holds a null field. Instances keep no
 * state beyond these final references.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.details.R;

import per.wsj.library.AndRatingBar;

public final class DetailsReviewsDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivTranslateClose;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTranslateLanguage;

  @NonNull
  public final LinearLayout llTranslateToggle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the per.wsj.library AndRatingBar rather than the platform RatingBar, so its API is
   * that library's.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlReviews;

  @NonNull
  public final RelativeLayout rlTranslateContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoogleMask;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSkuAndDate;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final TextView tvTranslateLanguage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private DetailsReviewsDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull ImageView ivTranslateClose, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llTranslateLanguage, @NonNull LinearLayout llTranslateToggle,
      @NonNull ProgressBar progressBar, @NonNull AndRatingBar ratingBar,
      @NonNull RelativeLayout rlReviews, @NonNull RelativeLayout rlTranslateContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvGoogleMask, @NonNull TextView tvLike,
      @NonNull TextView tvSkuAndDate, @NonNull TextView tvTranslateContent,
      @NonNull TextView tvTranslateLanguage, @NonNull TextView tvUserName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivTranslateClose = ivTranslateClose;
    this.llLike = llLike;
    this.llTranslateLanguage = llTranslateLanguage;
    this.llTranslateToggle = llTranslateToggle;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlReviews = rlReviews;
    this.rlTranslateContainer = rlTranslateContainer;
    this.tvDescription = tvDescription;
    this.tvGoogleMask = tvGoogleMask;
    this.tvLike = tvLike;
    this.tvSkuAndDate = tvSkuAndDate;
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateLanguage = tvTranslateLanguage;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root; use
   * the three-argument form when the row is placed in a container.
   */
  @NonNull
  public static DetailsReviewsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsReviewsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than parent,
    // while a non-null parent still supplies layout params for it; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.details_reviews_details_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsReviewsDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the single error path after this block; the block's last
    // statement returns, so control leaves it only by break.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is named, for example ivLike before viewPager.
      id = R.id.ivLike;
      // findChildViewById searches the root's descendants rather than the root itself, so each id
      // must sit on a child of the layout root.
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivTranslateClose;
      ImageView ivTranslateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateClose == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llTranslateLanguage;
      LinearLayout llTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateLanguage == null) {
        break missingId;
      }

      id = R.id.llTranslateToggle;
      LinearLayout llTranslateToggle = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateToggle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlReviews;
      RelativeLayout rlReviews = ViewBindings.findChildViewById(rootView, id);
      if (rlReviews == null) {
        break missingId;
      }

      id = R.id.rlTranslateContainer;
      RelativeLayout rlTranslateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslateContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGoogleMask;
      TextView tvGoogleMask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMask == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvSkuAndDate;
      TextView tvSkuAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuAndDate == null) {
        break missingId;
      }

      id = R.id.tvTranslateContent;
      TextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      id = R.id.tvTranslateLanguage;
      TextView tvTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateLanguage == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument has passed its null check; the cast still requires the layout root to be a
      // ConstraintLayout.
      return new DetailsReviewsDetailsItemBinding((ConstraintLayout) rootView, ivLike,
          ivTranslateClose, llLike, llTranslateLanguage, llTranslateToggle, progressBar, ratingBar,
          rlReviews, rlTranslateContainer, tvDescription, tvGoogleMask, tvLike, tvSkuAndDate,
          tvTranslateContent, tvTranslateLanguage, tvUserName, viewPager);
    }
    // Reached only via break, so id holds the first id not found; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
