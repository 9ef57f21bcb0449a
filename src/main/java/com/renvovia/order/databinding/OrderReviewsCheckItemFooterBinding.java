/*
 * Binds the views of the order_reviews_check_item_footer layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind. bind finds every
 * required child by id and builds the object only when all ten are present. Otherwise it throws,
 * naming the first absent id. The fields never change after construction, so the object stays tied
 * to the one inflated tree whose root getRoot returns.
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

public final class OrderReviewsCheckItemFooterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private OrderReviewsCheckItemFooterBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewsCheckItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsCheckItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // suit it without adding the view. The add is done explicitly below.
    View root = inflater.inflate(R.layout.order_reviews_check_item_footer, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout holding every required child. Any other root type
   * fails the final cast with ClassCastException.
   */
  @NonNull
  public static OrderReviewsCheckItemFooterBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // sequence is reported.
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

      // Reached only when none of the ten lookups broke out, so every constructor argument is
      // non-null here.
      return new OrderReviewsCheckItemFooterBinding((ConstraintLayout) rootView, guideLine,
          rvLogistics, rvPrice, rvQuality, rvStyle, tvRatingLogistics, tvRatingPrice,
          tvRatingQuality, tvRatingStyle, tvRatingTitle);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
