/*
 * Binds the views of the details_item_reviews_layout resource into one object with a public final
 * field per child view, so callers can reach each view without looking ids up themselves. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and then hand the root to
 * bind. bind can also be called directly on a view that is already inflated. bind looks up each
 * required id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a binding that is returned has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RecyclerViewIndicator;
import com.renvovia.details.R;
import com.renvovia.theme.view.ThmButton;
import com.renvovia.theme.view.ThmGoodsImgCard;

import per.wsj.library.AndRatingBar;

/**
 * Holds only final references, so the set of views is fixed once an instance exists. The
 * constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class DetailsItemReviewsLayoutBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout. It is kept private and
   * read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThmButton btnMore;

  /**
   * The fields whose names end in 01, 02 and 03 form three parallel sets, filled from ids ending
   * in _01, _02 and _03. A change to one set's ids or view types usually has to be repeated in the
   * other two, or bind will fail for the set that was missed.
   */
  @NonNull
  public final ThmGoodsImgCard gicReviews01;

  @NonNull
  public final ThmGoodsImgCard gicReviews02;

  @NonNull
  public final ThmGoodsImgCard gicReviews03;

  /**
   * Declared with the project's RecyclerViewIndicator type. If the view under indicator_container
   * is of any other class, the assignment in bind fails with a ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final RecyclerViewIndicator indicatorContainer;

  @NonNull
  public final ImageView ivTranslateClose01;

  @NonNull
  public final ImageView ivTranslateClose02;

  @NonNull
  public final ImageView ivTranslateClose03;

  @NonNull
  public final LinearLayout llTranslateLanguage01;

  @NonNull
  public final LinearLayout llTranslateLanguage02;

  @NonNull
  public final LinearLayout llTranslateLanguage03;

  @NonNull
  public final LinearLayout llTranslateToggle01;

  @NonNull
  public final LinearLayout llTranslateToggle02;

  @NonNull
  public final LinearLayout llTranslateToggle03;

  @NonNull
  public final AndRatingBar ratingBar01;

  @NonNull
  public final AndRatingBar ratingBar02;

  @NonNull
  public final AndRatingBar ratingBar03;

  /**
   * Unlike the numbered sets, this field and tvRatingBarReviewsCount have no suffix, so only one
   * of each exists in the layout.
   */
  @NonNull
  public final AndRatingBar ratingBarReviews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlReviews01;

  @NonNull
  public final RelativeLayout rlReviews02;

  @NonNull
  public final RelativeLayout rlReviews03;

  /**
   * Declared as a LinearLayout despite its prefix. The field type, not the name, decides which
   * view class bind accepts for rl_reviews_title.
   */
  @NonNull
  public final LinearLayout rlReviewsTitle;

  @NonNull
  public final RelativeLayout rlTranslateContainer01;

  @NonNull
  public final RelativeLayout rlTranslateContainer02;

  @NonNull
  public final RelativeLayout rlTranslateContainer03;

  /**
   * Declared as a RelativeLayout despite its prefix. bind therefore needs rv_view_more to be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rvViewMore;

  @NonNull
  public final TextView tvDescription01;

  @NonNull
  public final TextView tvDescription02;

  @NonNull
  public final TextView tvDescription03;

  @NonNull
  public final TextView tvGoogleMask01;

  @NonNull
  public final TextView tvGoogleMask02;

  @NonNull
  public final TextView tvGoogleMask03;

  @NonNull
  public final TextView tvRatingBarReviewsCount;

  @NonNull
  public final TextView tvReviewsCount;

  @NonNull
  public final TextView tvSkuAndDate01;

  @NonNull
  public final TextView tvSkuAndDate02;

  @NonNull
  public final TextView tvSkuAndDate03;

  @NonNull
  public final TextView tvTranslateContent01;

  @NonNull
  public final TextView tvTranslateContent02;

  @NonNull
  public final TextView tvTranslateContent03;

  @NonNull
  public final TextView tvTranslateLanguage01;

  @NonNull
  public final TextView tvTranslateLanguage02;

  @NonNull
  public final TextView tvTranslateLanguage03;

  @NonNull
  public final TextView tvUserName01;

  @NonNull
  public final TextView tvUserName02;

  @NonNull
  public final TextView tvUserName03;

  /**
   * Stores each argument unchanged. Many parameters share a type, such as TextView, so swapping
   * two of them in bind's call would still compile but would wire the wrong view to a field. The
   * order here and at bind's return must stay in step.
   */
  private DetailsItemReviewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThmButton btnMore, @NonNull ThmGoodsImgCard gicReviews01,
      @NonNull ThmGoodsImgCard gicReviews02, @NonNull ThmGoodsImgCard gicReviews03,
      @NonNull RecyclerViewIndicator indicatorContainer, @NonNull ImageView ivTranslateClose01,
      @NonNull ImageView ivTranslateClose02, @NonNull ImageView ivTranslateClose03,
      @NonNull LinearLayout llTranslateLanguage01, @NonNull LinearLayout llTranslateLanguage02,
      @NonNull LinearLayout llTranslateLanguage03, @NonNull LinearLayout llTranslateToggle01,
      @NonNull LinearLayout llTranslateToggle02, @NonNull LinearLayout llTranslateToggle03,
      @NonNull AndRatingBar ratingBar01, @NonNull AndRatingBar ratingBar02,
      @NonNull AndRatingBar ratingBar03, @NonNull AndRatingBar ratingBarReviews,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlReviews01,
      @NonNull RelativeLayout rlReviews02, @NonNull RelativeLayout rlReviews03,
      @NonNull LinearLayout rlReviewsTitle, @NonNull RelativeLayout rlTranslateContainer01,
      @NonNull RelativeLayout rlTranslateContainer02,
      @NonNull RelativeLayout rlTranslateContainer03, @NonNull RelativeLayout rvViewMore,
      @NonNull TextView tvDescription01, @NonNull TextView tvDescription02,
      @NonNull TextView tvDescription03, @NonNull TextView tvGoogleMask01,
      @NonNull TextView tvGoogleMask02, @NonNull TextView tvGoogleMask03,
      @NonNull TextView tvRatingBarReviewsCount, @NonNull TextView tvReviewsCount,
      @NonNull TextView tvSkuAndDate01, @NonNull TextView tvSkuAndDate02,
      @NonNull TextView tvSkuAndDate03, @NonNull TextView tvTranslateContent01,
      @NonNull TextView tvTranslateContent02, @NonNull TextView tvTranslateContent03,
      @NonNull TextView tvTranslateLanguage01, @NonNull TextView tvTranslateLanguage02,
      @NonNull TextView tvTranslateLanguage03, @NonNull TextView tvUserName01,
      @NonNull TextView tvUserName02, @NonNull TextView tvUserName03) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.gicReviews01 = gicReviews01;
    this.gicReviews02 = gicReviews02;
    this.gicReviews03 = gicReviews03;
    this.indicatorContainer = indicatorContainer;
    this.ivTranslateClose01 = ivTranslateClose01;
    this.ivTranslateClose02 = ivTranslateClose02;
    this.ivTranslateClose03 = ivTranslateClose03;
    this.llTranslateLanguage01 = llTranslateLanguage01;
    this.llTranslateLanguage02 = llTranslateLanguage02;
    this.llTranslateLanguage03 = llTranslateLanguage03;
    this.llTranslateToggle01 = llTranslateToggle01;
    this.llTranslateToggle02 = llTranslateToggle02;
    this.llTranslateToggle03 = llTranslateToggle03;
    this.ratingBar01 = ratingBar01;
    this.ratingBar02 = ratingBar02;
    this.ratingBar03 = ratingBar03;
    this.ratingBarReviews = ratingBarReviews;
    this.recyclerView = recyclerView;
    this.rlReviews01 = rlReviews01;
    this.rlReviews02 = rlReviews02;
    this.rlReviews03 = rlReviews03;
    this.rlReviewsTitle = rlReviewsTitle;
    this.rlTranslateContainer01 = rlTranslateContainer01;
    this.rlTranslateContainer02 = rlTranslateContainer02;
    this.rlTranslateContainer03 = rlTranslateContainer03;
    this.rvViewMore = rvViewMore;
    this.tvDescription01 = tvDescription01;
    this.tvDescription02 = tvDescription02;
    this.tvDescription03 = tvDescription03;
    this.tvGoogleMask01 = tvGoogleMask01;
    this.tvGoogleMask02 = tvGoogleMask02;
    this.tvGoogleMask03 = tvGoogleMask03;
    this.tvRatingBarReviewsCount = tvRatingBarReviewsCount;
    this.tvReviewsCount = tvReviewsCount;
    this.tvSkuAndDate01 = tvSkuAndDate01;
    this.tvSkuAndDate02 = tvSkuAndDate02;
    this.tvSkuAndDate03 = tvSkuAndDate03;
    this.tvTranslateContent01 = tvTranslateContent01;
    this.tvTranslateContent02 = tvTranslateContent02;
    this.tvTranslateContent03 = tvTranslateContent03;
    this.tvTranslateLanguage01 = tvTranslateLanguage01;
    this.tvTranslateLanguage02 = tvTranslateLanguage02;
    this.tvTranslateLanguage03 = tvTranslateLanguage03;
    this.tvUserName01 = tvUserName01;
    this.tvUserName02 = tvUserName02;
    this.tvUserName03 = tvUserName03;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout to narrow the View return type of
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DetailsItemReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemReviewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the step below. Inflating happens the same way whether or not the caller asked to
    // attach.
    View root = inflater.inflate(R.layout.details_item_reviews_layout, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException. Callers that attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as a NullPointerException, after the view may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view that contains the expected ids, whether it came from inflate or was inflated
   * elsewhere. It does no caching, so each call repeats all the lookups.
   */
  @NonNull
  public static DetailsItemReviewsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code,
    // with id still holding the id that was not found. No per-view error handling is needed.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if btn_more is present
      // but gic_reviews_01 is missing, id is left at gic_reviews_01, the message names that id,
      // and the later ids are not checked at all.
      id = R.id.btn_more;
      // ViewBindings.findChildViewById searches the views under rootView for the id. The generic
      // result is cast to the declared type at this assignment, so a view with the right id but
      // the wrong class throws a ClassCastException here.
      ThmButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.gic_reviews_01;
      ThmGoodsImgCard gicReviews01 = ViewBindings.findChildViewById(rootView, id);
      if (gicReviews01 == null) {
        break missingId;
      }

      id = R.id.gic_reviews_02;
      ThmGoodsImgCard gicReviews02 = ViewBindings.findChildViewById(rootView, id);
      if (gicReviews02 == null) {
        break missingId;
      }

      id = R.id.gic_reviews_03;
      ThmGoodsImgCard gicReviews03 = ViewBindings.findChildViewById(rootView, id);
      if (gicReviews03 == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      RecyclerViewIndicator indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_translate_close_01;
      ImageView ivTranslateClose01 = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateClose01 == null) {
        break missingId;
      }

      id = R.id.iv_translate_close_02;
      ImageView ivTranslateClose02 = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateClose02 == null) {
        break missingId;
      }

      id = R.id.iv_translate_close_03;
      ImageView ivTranslateClose03 = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateClose03 == null) {
        break missingId;
      }

      id = R.id.ll_translate_language_01;
      LinearLayout llTranslateLanguage01 = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateLanguage01 == null) {
        break missingId;
      }

      id = R.id.ll_translate_language_02;
      LinearLayout llTranslateLanguage02 = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateLanguage02 == null) {
        break missingId;
      }

      id = R.id.ll_translate_language_03;
      LinearLayout llTranslateLanguage03 = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateLanguage03 == null) {
        break missingId;
      }

      id = R.id.ll_translate_toggle_01;
      LinearLayout llTranslateToggle01 = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateToggle01 == null) {
        break missingId;
      }

      id = R.id.ll_translate_toggle_02;
      LinearLayout llTranslateToggle02 = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateToggle02 == null) {
        break missingId;
      }

      id = R.id.ll_translate_toggle_03;
      LinearLayout llTranslateToggle03 = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateToggle03 == null) {
        break missingId;
      }

      id = R.id.rating_bar_01;
      AndRatingBar ratingBar01 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar01 == null) {
        break missingId;
      }

      id = R.id.rating_bar_02;
      AndRatingBar ratingBar02 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar02 == null) {
        break missingId;
      }

      id = R.id.rating_bar_03;
      AndRatingBar ratingBar03 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar03 == null) {
        break missingId;
      }

      id = R.id.rating_bar_reviews;
      AndRatingBar ratingBarReviews = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReviews == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_reviews_01;
      RelativeLayout rlReviews01 = ViewBindings.findChildViewById(rootView, id);
      if (rlReviews01 == null) {
        break missingId;
      }

      id = R.id.rl_reviews_02;
      RelativeLayout rlReviews02 = ViewBindings.findChildViewById(rootView, id);
      if (rlReviews02 == null) {
        break missingId;
      }

      id = R.id.rl_reviews_03;
      RelativeLayout rlReviews03 = ViewBindings.findChildViewById(rootView, id);
      if (rlReviews03 == null) {
        break missingId;
      }

      id = R.id.rl_reviews_title;
      LinearLayout rlReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewsTitle == null) {
        break missingId;
      }

      id = R.id.rl_translate_container_01;
      RelativeLayout rlTranslateContainer01 = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslateContainer01 == null) {
        break missingId;
      }

      id = R.id.rl_translate_container_02;
      RelativeLayout rlTranslateContainer02 = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslateContainer02 == null) {
        break missingId;
      }

      id = R.id.rl_translate_container_03;
      RelativeLayout rlTranslateContainer03 = ViewBindings.findChildViewById(rootView, id);
      if (rlTranslateContainer03 == null) {
        break missingId;
      }

      id = R.id.rv_view_more;
      RelativeLayout rvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rvViewMore == null) {
        break missingId;
      }

      id = R.id.tv_description_01;
      TextView tvDescription01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription01 == null) {
        break missingId;
      }

      id = R.id.tv_description_02;
      TextView tvDescription02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription02 == null) {
        break missingId;
      }

      id = R.id.tv_description_03;
      TextView tvDescription03 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription03 == null) {
        break missingId;
      }

      id = R.id.tv_google_mask_01;
      TextView tvGoogleMask01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMask01 == null) {
        break missingId;
      }

      id = R.id.tv_google_mask_02;
      TextView tvGoogleMask02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMask02 == null) {
        break missingId;
      }

      id = R.id.tv_google_mask_03;
      TextView tvGoogleMask03 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMask03 == null) {
        break missingId;
      }

      id = R.id.tv_rating_bar_reviews_count;
      TextView tvRatingBarReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBarReviewsCount == null) {
        break missingId;
      }

      id = R.id.tv_reviews_count;
      TextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      id = R.id.tv_sku_and_date_01;
      TextView tvSkuAndDate01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuAndDate01 == null) {
        break missingId;
      }

      id = R.id.tv_sku_and_date_02;
      TextView tvSkuAndDate02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuAndDate02 == null) {
        break missingId;
      }

      id = R.id.tv_sku_and_date_03;
      TextView tvSkuAndDate03 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuAndDate03 == null) {
        break missingId;
      }

      id = R.id.tv_translate_content_01;
      TextView tvTranslateContent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent01 == null) {
        break missingId;
      }

      id = R.id.tv_translate_content_02;
      TextView tvTranslateContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent02 == null) {
        break missingId;
      }

      id = R.id.tv_translate_content_03;
      TextView tvTranslateContent03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent03 == null) {
        break missingId;
      }

      id = R.id.tv_translate_language_01;
      TextView tvTranslateLanguage01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateLanguage01 == null) {
        break missingId;
      }

      id = R.id.tv_translate_language_02;
      TextView tvTranslateLanguage02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateLanguage02 == null) {
        break missingId;
      }

      id = R.id.tv_translate_language_03;
      TextView tvTranslateLanguage03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateLanguage03 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_01;
      TextView tvUserName01 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName01 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_02;
      TextView tvUserName02 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName02 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_03;
      TextView tvUserName03 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName03 == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a LinearLayout. Any other root type throws a
      // ClassCastException even after all the child lookups have succeeded.
      return new DetailsItemReviewsLayoutBinding((LinearLayout) rootView, btnMore, gicReviews01,
          gicReviews02, gicReviews03, indicatorContainer, ivTranslateClose01, ivTranslateClose02,
          ivTranslateClose03, llTranslateLanguage01, llTranslateLanguage02, llTranslateLanguage03,
          llTranslateToggle01, llTranslateToggle02, llTranslateToggle03, ratingBar01, ratingBar02,
          ratingBar03, ratingBarReviews, recyclerView, rlReviews01, rlReviews02, rlReviews03,
          rlReviewsTitle, rlTranslateContainer01, rlTranslateContainer02, rlTranslateContainer03,
          rvViewMore, tvDescription01, tvDescription02, tvDescription03, tvGoogleMask01,
          tvGoogleMask02, tvGoogleMask03, tvRatingBarReviewsCount, tvReviewsCount, tvSkuAndDate01,
          tvSkuAndDate02, tvSkuAndDate03, tvTranslateContent01, tvTranslateContent02,
          tvTranslateContent03, tvTranslateLanguage01, tvTranslateLanguage02, tvTranslateLanguage03,
          tvUserName01, tvUserName02, tvUserName03);
    }
    // Reached only through a break, so id is the first id that could not be found. getResourceName
    // turns it into its package:type/entry form, giving a message such as one ending in
    // id/tv_user_name_03.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException, so callers catching other
    // exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
