/*
 * Turns the goods-detail head layout into a holder of typed view references. Either inflate
 * overload builds the view tree from the layout resource and passes its top view to bind, which
 * can also be called directly on a tree inflated elsewhere. bind looks up twenty-two required
 * children by id in a fixed order. Only when all of them are found does it pass them, with the
 * root, to the private constructor, so a holder never exists with a null view. A missing child
 * ends binding with a NullPointerException naming the resource id, and the holder keeps no state
 * beyond its final fields.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.android.infrastructure.component.biz.sku.view.DetailFlashBanner;
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemLinearView;
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuPriceView;
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuSizeLinearView;
import com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup;
import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView;
import com.renvovia.android.infrastructure.component.ui.view.UbcCircleIndicator;
import com.renvovia.android.infrastructure.component.ui.widget.UucBrandTextView;
import com.renvovia.details.R;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

public final class DetailsGoodsDetailHeadBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UucLoadingView detailsHeadLoading;

  @NonNull
  public final FrameLayout goodsDetailBannerContainer;

  @NonNull
  public final FrameLayout goodsDetailBannerGuide;

  @NonNull
  public final ImageView goodsDetailBannerGuideImg;

  @NonNull
  public final TextView goodsDetailBannerGuideText;

  @NonNull
  public final SkuItemLinearView goodsDetailColorLinear;

  @NonNull
  public final TextView goodsDetailCommentSize;

  @NonNull
  public final TextView goodsDetailDesc;

  @NonNull
  public final DetailFlashBanner goodsDetailFlashBanner;

  @NonNull
  public final UbcCircleIndicator goodsDetailIndicator;

  @NonNull
  public final LinearLayout goodsDetailPicButtonContainer;

  @NonNull
  public final SkuPriceView goodsDetailPriceContainer;

  @NonNull
  public final Banner goodsDetailPromoteBanner;

  @NonNull
  public final ImageView goodsDetailShareBtn;

  @NonNull
  public final SkuSizeLinearView goodsDetailSizeLinear;

  @NonNull
  public final UucBrandTextView goodsDetailTitle;

  @NonNull
  public final ConstraintLayout goodsDetailTitleContainer;

  @NonNull
  public final ViewPager2 goodsDetailViewpager;

  @NonNull
  public final ImageView goodsDetailWishBtn;

  @NonNull
  public final BizTagGroup newPriceTagContainer;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Private, so instances come only from bind after each argument has been checked non-null; it
   * only stores references and does no lookups or casts itself.
   */
  private DetailsGoodsDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull UucLoadingView detailsHeadLoading,
      @NonNull FrameLayout goodsDetailBannerContainer, @NonNull FrameLayout goodsDetailBannerGuide,
      @NonNull ImageView goodsDetailBannerGuideImg, @NonNull TextView goodsDetailBannerGuideText,
      @NonNull SkuItemLinearView goodsDetailColorLinear, @NonNull TextView goodsDetailCommentSize,
      @NonNull TextView goodsDetailDesc, @NonNull DetailFlashBanner goodsDetailFlashBanner,
      @NonNull UbcCircleIndicator goodsDetailIndicator,
      @NonNull LinearLayout goodsDetailPicButtonContainer,
      @NonNull SkuPriceView goodsDetailPriceContainer, @NonNull Banner goodsDetailPromoteBanner,
      @NonNull ImageView goodsDetailShareBtn, @NonNull SkuSizeLinearView goodsDetailSizeLinear,
      @NonNull UucBrandTextView goodsDetailTitle,
      @NonNull ConstraintLayout goodsDetailTitleContainer, @NonNull ViewPager2 goodsDetailViewpager,
      @NonNull ImageView goodsDetailWishBtn, @NonNull BizTagGroup newPriceTagContainer,
      @NonNull AndRatingBar ratingBar, @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.detailsHeadLoading = detailsHeadLoading;
    this.goodsDetailBannerContainer = goodsDetailBannerContainer;
    this.goodsDetailBannerGuide = goodsDetailBannerGuide;
    this.goodsDetailBannerGuideImg = goodsDetailBannerGuideImg;
    this.goodsDetailBannerGuideText = goodsDetailBannerGuideText;
    this.goodsDetailColorLinear = goodsDetailColorLinear;
    this.goodsDetailCommentSize = goodsDetailCommentSize;
    this.goodsDetailDesc = goodsDetailDesc;
    this.goodsDetailFlashBanner = goodsDetailFlashBanner;
    this.goodsDetailIndicator = goodsDetailIndicator;
    this.goodsDetailPicButtonContainer = goodsDetailPicButtonContainer;
    this.goodsDetailPriceContainer = goodsDetailPriceContainer;
    this.goodsDetailPromoteBanner = goodsDetailPromoteBanner;
    this.goodsDetailShareBtn = goodsDetailShareBtn;
    this.goodsDetailSizeLinear = goodsDetailSizeLinear;
    this.goodsDetailTitle = goodsDetailTitle;
    this.goodsDetailTitleContainer = goodsDetailTitleContainer;
    this.goodsDetailViewpager = goodsDetailViewpager;
    this.goodsDetailWishBtn = goodsDetailWishBtn;
    this.newPriceTagContainer = newPriceTagContainer;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, so a caller can attach it, for example with
   * setContentView, and still reach the children through the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no LayoutParams from
   * a parent; the caller adds the returned root wherever it is needed.
   */
  @NonNull
  public static DetailsGoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its type decides the LayoutParams of the inflated root; when
   * attachToParent is true, parent is dereferenced, so it must then be non-null.
   */
  @NonNull
  public static DetailsGoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the inflated layout, and bind needs the layout's own root; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.details_goods_detail_head, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams that inflation
      // already built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsGoodsDetailHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // id is assigned before every lookup, not after, so when a lookup returns null and breaks
      // out, id still holds exactly that view's resource id for the message below.
      id = R.id.details_head_loading;
      UucLoadingView detailsHeadLoading = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeadLoading == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner_container;
      FrameLayout goodsDetailBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBannerContainer == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner_guide;
      FrameLayout goodsDetailBannerGuide = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBannerGuide == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner_guide_img;
      ImageView goodsDetailBannerGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBannerGuideImg == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner_guide_text;
      TextView goodsDetailBannerGuideText = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBannerGuideText == null) {
        break missingId;
      }

      id = R.id.goods_detail_color_linear;
      // findChildViewById is generic and takes its class from the variable type, so if the view
      // under this id is not a SkuItemLinearView, this assignment throws ClassCastException rather
      // than breaking out as it would for a missing view.
      SkuItemLinearView goodsDetailColorLinear = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailColorLinear == null) {
        break missingId;
      }

      id = R.id.goods_detail_comment_size;
      TextView goodsDetailCommentSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCommentSize == null) {
        break missingId;
      }

      id = R.id.goods_detail_desc;
      TextView goodsDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailDesc == null) {
        break missingId;
      }

      id = R.id.goods_detail_flash_banner;
      DetailFlashBanner goodsDetailFlashBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailFlashBanner == null) {
        break missingId;
      }

      id = R.id.goods_detail_indicator;
      UbcCircleIndicator goodsDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailIndicator == null) {
        break missingId;
      }

      id = R.id.goods_detail_pic_button_container;
      LinearLayout goodsDetailPicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPicButtonContainer == null) {
        break missingId;
      }

      id = R.id.goods_detail_price_container;
      SkuPriceView goodsDetailPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPriceContainer == null) {
        break missingId;
      }

      id = R.id.goods_detail_promote_banner;
      Banner goodsDetailPromoteBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPromoteBanner == null) {
        break missingId;
      }

      id = R.id.goods_detail_share_btn;
      ImageView goodsDetailShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShareBtn == null) {
        break missingId;
      }

      id = R.id.goods_detail_size_linear;
      SkuSizeLinearView goodsDetailSizeLinear = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailSizeLinear == null) {
        break missingId;
      }

      id = R.id.goods_detail_title;
      UucBrandTextView goodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTitle == null) {
        break missingId;
      }

      id = R.id.goods_detail_title_container;
      ConstraintLayout goodsDetailTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTitleContainer == null) {
        break missingId;
      }

      id = R.id.goods_detail_viewpager;
      ViewPager2 goodsDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailViewpager == null) {
        break missingId;
      }

      id = R.id.goods_detail_wish_btn;
      ImageView goodsDetailWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWishBtn == null) {
        break missingId;
      }

      id = R.id.new_price_tag_container;
      BizTagGroup newPriceTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTagContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the cast to LinearLayout throws
      // ClassCastException if the given root is of some other class, even though every child was
      // found.
      return new DetailsGoodsDetailHeadBinding((LinearLayout) rootView, detailsHeadLoading,
          goodsDetailBannerContainer, goodsDetailBannerGuide, goodsDetailBannerGuideImg,
          goodsDetailBannerGuideText, goodsDetailColorLinear, goodsDetailCommentSize,
          goodsDetailDesc, goodsDetailFlashBanner, goodsDetailIndicator,
          goodsDetailPicButtonContainer, goodsDetailPriceContainer, goodsDetailPromoteBanner,
          goodsDetailShareBtn, goodsDetailSizeLinear, goodsDetailTitle, goodsDetailTitleContainer,
          goodsDetailViewpager, goodsDetailWishBtn, newPriceTagContainer, ratingBar, ratingLayout);
    }
    // Runs only after a break; getResourceName turns the int id back into its package:type/entry
    // name, so a missing rating_layout, for example, gives a name ending in id/rating_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
