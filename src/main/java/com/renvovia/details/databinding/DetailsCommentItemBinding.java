/*
 * Binds one review item layout: a RelativeLayout root with name, rating, SKU/date and description
 * views, three image cards in an image row, and a translation area with toggle, language, content
 * and close views. inflate builds the view unattached and passes it to bind. bind looks up sixteen
 * children by id in order, stopping at the first missing one with an exception carrying its
 * resource name. rlReviews is not looked up at all: it is the root view itself, so rlReviews and
 * getRoot() return the same object.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import per.wsj.library.AndRatingBar;

public final class DetailsCommentItemBinding implements ViewBinding {
  /**
   * Also stored in rlReviews, so both fields point at one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three fixed card slots. The layout must supply all three, because bind fails if any one
   * of them is absent.
   */
  @NonNull
  public final ThmGoodsImgCard gicReviews01;

  @NonNull
  public final ThmGoodsImgCard gicReviews02;

  @NonNull
  public final ThmGoodsImgCard gicReviews03;

  @NonNull
  public final ImageView ivTranslateClose;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llTranslateLanguage;

  @NonNull
  public final LinearLayout llTranslateToggle;

  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * Set from the root in bind rather than found by id, so it can never be the view named in the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rlReviews;

  @NonNull
  public final RelativeLayout rlTranslateContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoogleMask;

  @NonNull
  public final TextView tvSkuAndDate;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final TextView tvTranslateLanguage;

  @NonNull
  public final TextView tvUserName;

  private DetailsCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ThmGoodsImgCard gicReviews01, @NonNull ThmGoodsImgCard gicReviews02,
      @NonNull ThmGoodsImgCard gicReviews03, @NonNull ImageView ivTranslateClose,
      @NonNull View lineSplit, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llTranslateLanguage, @NonNull LinearLayout llTranslateToggle,
      @NonNull AndRatingBar ratingBar, @NonNull RelativeLayout rlReviews,
      @NonNull RelativeLayout rlTranslateContainer, @NonNull TextView tvDescription,
      @NonNull TextView tvGoogleMask, @NonNull TextView tvSkuAndDate,
      @NonNull TextView tvTranslateContent, @NonNull TextView tvTranslateLanguage,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.gicReviews01 = gicReviews01;
    this.gicReviews02 = gicReviews02;
    this.gicReviews03 = gicReviews03;
    this.ivTranslateClose = ivTranslateClose;
    this.lineSplit = lineSplit;
    this.llImage = llImage;
    this.llTranslateLanguage = llTranslateLanguage;
    this.llTranslateToggle = llTranslateToggle;
    this.ratingBar = ratingBar;
    this.rlReviews = rlReviews;
    this.rlTranslateContainer = rlTranslateContainer;
    this.tvDescription = tvDescription;
    this.tvGoogleMask = tvGoogleMask;
    this.tvSkuAndDate = tvSkuAndDate;
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateLanguage = tvTranslateLanguage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value, so bind gets the RelativeLayout and not the
    // parent. Attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.details_comment_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsCommentItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first absent view in id.
    // For example, with all three cards present but ivTranslateClose missing, id holds
    // R.id.ivTranslateClose and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.gicReviews01;
      ThmGoodsImgCard gicReviews01 = ViewBindings.findChildViewById(rootView, id);
      if (gicReviews01 == null) {
        break missingId;
      }

      id = R.id.gicReviews02;
      ThmGoodsImgCard gicReviews02 = ViewBindings.findChildViewById(rootView, id);
      if (gicReviews02 == null) {
        break missingId;
      }

      id = R.id.gicReviews03;
      ThmGoodsImgCard gicReviews03 = ViewBindings.findChildViewById(rootView, id);
      if (gicReviews03 == null) {
        break missingId;
      }

      id = R.id.ivTranslateClose;
      ImageView ivTranslateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateClose == null) {
        break missingId;
      }

      id = R.id.lineSplit;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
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

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // This cast runs midway through the lookups, after the first nine children are found. So a
      // root that is not a RelativeLayout throws ClassCastException only if gicReviews01 through
      // ratingBar all exist; a missing one among them is reported first.
      RelativeLayout rlReviews = (RelativeLayout) rootView;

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

      // rootView is cast again for the root field, so rootView and rlReviews end up as the same
      // instance.
      return new DetailsCommentItemBinding((RelativeLayout) rootView, gicReviews01, gicReviews02,
          gicReviews03, ivTranslateClose, lineSplit, llImage, llTranslateLanguage,
          llTranslateToggle, ratingBar, rlReviews, rlTranslateContainer, tvDescription,
          tvGoogleMask, tvSkuAndDate, tvTranslateContent, tvTranslateLanguage, tvUserName);
    }
    // The qualified package:type/entry name of the id left at the break makes the exception
    // identify exactly which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
