/*
 * Binds the reviews item layout to typed fields. inflate creates the view tree and passes the root
 * to bind. bind looks up five children by id (a LinearLayout container, an AndRatingBar, two
 * TextViews and a RecyclerView) and returns them with the root LinearLayout in one binding. Any
 * missing child stops bind with a NullPointerException naming that child's resource id.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

import per.wsj.library.AndRatingBar;

public final class DetailsItemReviewsLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsItemReviewsContainer;

  @NonNull
  public final AndRatingBar detailsItemReviewsRatingBar;

  @NonNull
  public final TextView detailsItemReviewsScore;

  @NonNull
  public final TextView detailsItemReviewsTitle;

  @NonNull
  public final RecyclerView detailsItemReviewsTopRecycler;

  /**
   * Private, so every binding comes from bind with all five children checked non-null.
   */
  private DetailsItemReviewsLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsItemReviewsContainer,
      @NonNull AndRatingBar detailsItemReviewsRatingBar, @NonNull TextView detailsItemReviewsScore,
      @NonNull TextView detailsItemReviewsTitle,
      @NonNull RecyclerView detailsItemReviewsTopRecycler) {
    this.rootView = rootView;
    this.detailsItemReviewsContainer = detailsItemReviewsContainer;
    this.detailsItemReviewsRatingBar = detailsItemReviewsRatingBar;
    this.detailsItemReviewsScore = detailsItemReviewsScore;
    this.detailsItemReviewsTitle = detailsItemReviewsTitle;
    this.detailsItemReviewsTopRecycler = detailsItemReviewsTopRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemReviewsLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemReviewsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attach false the call returns the inflated
    // root, which bind needs.
    View root = inflater.inflate(R.layout.details_item_reviews_layout_new, parent, false);
    if (attachToParent) {
      // Attaching separately keeps the returned binding rooted at the inflated view, but requires
      // parent to be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemReviewsLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: container, rating bar, score, title, recycler. If both the score
    // and the recycler are missing, the message names details_item_reviews_score, the first one
    // reached.
    missingId: {
      id = R.id.details_item_reviews_container;
      LinearLayout detailsItemReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemReviewsContainer == null) {
        break missingId;
      }

      id = R.id.details_item_reviews_rating_bar;
      // findChildViewById returns the view typed as the declared variable. The check below only
      // catches an absent view, not one of another type.
      AndRatingBar detailsItemReviewsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemReviewsRatingBar == null) {
        break missingId;
      }

      id = R.id.details_item_reviews_score;
      TextView detailsItemReviewsScore = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemReviewsScore == null) {
        break missingId;
      }

      id = R.id.details_item_reviews_title;
      TextView detailsItemReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemReviewsTitle == null) {
        break missingId;
      }

      id = R.id.details_item_reviews_top_recycler;
      RecyclerView detailsItemReviewsTopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemReviewsTopRecycler == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the root to be a LinearLayout,
      // else ClassCastException.
      return new DetailsItemReviewsLayoutNewBinding((LinearLayout) rootView,
          detailsItemReviewsContainer, detailsItemReviewsRatingBar, detailsItemReviewsScore,
          detailsItemReviewsTitle, detailsItemReviewsTopRecycler);
    }
    // Resolves the id of the first failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
