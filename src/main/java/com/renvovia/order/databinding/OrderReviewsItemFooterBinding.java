/*
 * Wraps the order_reviews_item_footer layout: its ConstraintLayout root, a Guideline, four
 * AndRatingBar widgets and five TextViews become final fields. Callers inflate through either
 * inflate overload or pass an existing tree to bind. Both routes end in the same bind, which
 * checks every child in a fixed order and throws on the first one missing. The field set matches
 * the check-item footer binding, but the two read different layout resources.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

import per.wsj.library.AndRatingBar;

public final class OrderReviewsItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is found by id like any other child, so the layout must give it this id even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AndRatingBar rvLogistics;

  @NonNull
  public final AndRatingBar rvPrice;

  @NonNull
  public final AndRatingBar rvQuality;

  @NonNull
  public final AndRatingBar rvStyle;

  @NonNull
  public final TextView tvRatingLogistics;

  @NonNull
  public final TextView tvRatingPrice;

  @NonNull
  public final TextView tvRatingQuality;

  @NonNull
  public final TextView tvRatingStyle;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Every parameter is stored as passed. Private access leaves bind as the only way to build an
   * instance.
   */
  private OrderReviewsItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull AndRatingBar rvLogistics,
      @NonNull AndRatingBar rvPrice, @NonNull AndRatingBar rvQuality,
      @NonNull AndRatingBar rvStyle, @NonNull TextView tvRatingLogistics,
      @NonNull TextView tvRatingPrice, @NonNull TextView tvRatingQuality,
      @NonNull TextView tvRatingStyle, @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.rvLogistics = rvLogistics;
    this.rvPrice = rvPrice;
    this.rvQuality = rvQuality;
    this.rvStyle = rvStyle;
    this.tvRatingLogistics = tvRatingLogistics;
    this.tvRatingPrice = tvRatingPrice;
    this.tvRatingQuality = tvRatingQuality;
    this.tvRatingStyle = tvRatingStyle;
    this.tvRatingTitle = tvRatingTitle;
  }

  /**
   * Returns the ConstraintLayout type rather than View, narrowing the ViewBinding contract so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewsItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself. Had it been true, it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.order_reviews_item_footer, parent, false);
    // A null parent with attachToParent true fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent id stops the search, and the later views are not looked up at
   * all.
   */
  @NonNull
  public static OrderReviewsItemFooterBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.rvLogistics;
      AndRatingBar rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      AndRatingBar rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvQuality;
      AndRatingBar rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      AndRatingBar rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tvRatingLogistics;
      TextView tvRatingLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLogistics == null) {
        break missingId;
      }

      id = R.id.tvRatingPrice;
      TextView tvRatingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPrice == null) {
        break missingId;
      }

      id = R.id.tvRatingQuality;
      TextView tvRatingQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingQuality == null) {
        break missingId;
      }

      id = R.id.tvRatingStyle;
      TextView tvRatingStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStyle == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded, so the private constructor receives only non-null views.
      return new OrderReviewsItemFooterBinding((ConstraintLayout) rootView, guideLine, rvLogistics,
          rvPrice, rvQuality, rvStyle, tvRatingLogistics, tvRatingPrice, tvRatingQuality,
          tvRatingStyle, tvRatingTitle);
    }
    // Example: if rvPrice is absent, the break leaves id equal to R.id.rvPrice, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
