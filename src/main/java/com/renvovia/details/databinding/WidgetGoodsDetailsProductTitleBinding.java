/*
 * Binds the product-title widget layout: title, stock and share texts, comment score rows, and
 * five nested bindings for price, price range, promotions and two star-score blocks. inflate
 * creates the tree from the layout resource and passes the root to bind, which checks all fifteen
 * children in alphabetical id order and constructs the holder only once each is found. Nested
 * children are looked up as plain views and then wrapped by their own binding's bind, interleaved
 * with the other lookups. Callers reach the tree through getRoot, and the root must be a
 * ConstraintLayout.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class WidgetGoodsDetailsProductTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view found under flv_goods_price must be a LinearLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flvGoodsPrice;

  @NonNull
  public final LayoutGoodsPriceBinding layoutGoodsPrice;

  @NonNull
  public final LayoutGoodsPriceRangeBinding layoutGoodsPriceRange;

  @NonNull
  public final LayoutGoodsDetailsPromotionsBinding layoutPromotions;

  /**
   * layoutStars and layoutStarsWithFlash share one binding type but are separate instances over
   * different child views, as are the two comment score rows and the two comment count texts.
   */
  @NonNull
  public final LayoutGoodsDetailsScoreStarsBinding layoutStars;

  @NonNull
  public final LayoutGoodsDetailsScoreStarsBinding layoutStarsWithFlash;

  @NonNull
  public final LinearLayout llTitleRightExt;

  @NonNull
  public final LinearLayout llvCommentScore;

  @NonNull
  public final LinearLayout llvCommentScoreWithFlash;

  @NonNull
  public final LinearLayout llvShare;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountWithFlash;

  @NonNull
  public final TextView tvLeftStorage;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvShareButton;

  /**
   * Private; only bind constructs instances, passing each nested binding already built, so no
   * field is null on a returned holder.
   */
  private WidgetGoodsDetailsProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flvGoodsPrice, @NonNull LayoutGoodsPriceBinding layoutGoodsPrice,
      @NonNull LayoutGoodsPriceRangeBinding layoutGoodsPriceRange,
      @NonNull LayoutGoodsDetailsPromotionsBinding layoutPromotions,
      @NonNull LayoutGoodsDetailsScoreStarsBinding layoutStars,
      @NonNull LayoutGoodsDetailsScoreStarsBinding layoutStarsWithFlash,
      @NonNull LinearLayout llTitleRightExt, @NonNull LinearLayout llvCommentScore,
      @NonNull LinearLayout llvCommentScoreWithFlash, @NonNull LinearLayout llvShare,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentCountWithFlash,
      @NonNull TextView tvLeftStorage, @NonNull TextView tvProductTitle,
      @NonNull TextView tvShareButton) {
    this.rootView = rootView;
    this.flvGoodsPrice = flvGoodsPrice;
    this.layoutGoodsPrice = layoutGoodsPrice;
    this.layoutGoodsPriceRange = layoutGoodsPriceRange;
    this.layoutPromotions = layoutPromotions;
    this.layoutStars = layoutStars;
    this.layoutStarsWithFlash = layoutStarsWithFlash;
    this.llTitleRightExt = llTitleRightExt;
    this.llvCommentScore = llvCommentScore;
    this.llvCommentScoreWithFlash = llvCommentScoreWithFlash;
    this.llvShare = llvShare;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountWithFlash = tvCommentCountWithFlash;
    this.tvLeftStorage = tvLeftStorage;
    this.tvProductTitle = tvProductTitle;
    this.tvShareButton = tvShareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it while leaving the
    // tree unattached; bind then receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.widget_goods_details_product_title, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsProductTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked alphabetically, and the first absent one ends the block, so later children
      // are never examined.
      id = R.id.flv_goods_price;
      LinearLayout flvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (flvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.layout_goods_price;
      View layoutGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsPrice == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so an exception from it stops the
      // method before later ids are checked.
      LayoutGoodsPriceBinding binding_layoutGoodsPrice = LayoutGoodsPriceBinding.bind(layoutGoodsPrice);

      id = R.id.layout_goods_price_range;
      View layoutGoodsPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsPriceRange == null) {
        break missingId;
      }
      LayoutGoodsPriceRangeBinding binding_layoutGoodsPriceRange = LayoutGoodsPriceRangeBinding.bind(layoutGoodsPriceRange);

      id = R.id.layout_promotions;
      View layoutPromotions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotions == null) {
        break missingId;
      }
      LayoutGoodsDetailsPromotionsBinding binding_layoutPromotions = LayoutGoodsDetailsPromotionsBinding.bind(layoutPromotions);

      id = R.id.layout_stars;
      View layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }
      // The same bind method serves both star blocks, giving two independent bindings.
      LayoutGoodsDetailsScoreStarsBinding binding_layoutStars = LayoutGoodsDetailsScoreStarsBinding.bind(layoutStars);

      id = R.id.layout_stars_with_flash;
      View layoutStarsWithFlash = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarsWithFlash == null) {
        break missingId;
      }
      // If layout_stars exists but layout_stars_with_flash is missing, the block exits after
      // layout_stars has already been bound, and that binding is discarded when the exception is
      // thrown.
      LayoutGoodsDetailsScoreStarsBinding binding_layoutStarsWithFlash = LayoutGoodsDetailsScoreStarsBinding.bind(layoutStarsWithFlash);

      id = R.id.ll_title_right_ext;
      LinearLayout llTitleRightExt = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRightExt == null) {
        break missingId;
      }

      id = R.id.llv_comment_score;
      LinearLayout llvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (llvCommentScore == null) {
        break missingId;
      }

      id = R.id.llv_comment_score_with_flash;
      LinearLayout llvCommentScoreWithFlash = ViewBindings.findChildViewById(rootView, id);
      if (llvCommentScoreWithFlash == null) {
        break missingId;
      }

      id = R.id.llv_share;
      LinearLayout llvShare = ViewBindings.findChildViewById(rootView, id);
      if (llvShare == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count_with_flash;
      TextView tvCommentCountWithFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCountWithFlash == null) {
        break missingId;
      }

      id = R.id.tv_left_storage;
      TextView tvLeftStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStorage == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_button;
      TextView tvShareButton = ViewBindings.findChildViewById(rootView, id);
      if (tvShareButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; arguments must stay in constructor order, since
      // many neighbours share a type and a swap would still compile.
      return new WidgetGoodsDetailsProductTitleBinding((ConstraintLayout) rootView, flvGoodsPrice,
          binding_layoutGoodsPrice, binding_layoutGoodsPriceRange, binding_layoutPromotions,
          binding_layoutStars, binding_layoutStarsWithFlash, llTitleRightExt, llvCommentScore,
          llvCommentScoreWithFlash, llvShare, tvCommentCount, tvCommentCountWithFlash,
          tvLeftStorage, tvProductTitle, tvShareButton);
    }
    // For example, if llv_share and tv_share_button are both absent, id holds llv_share when the
    // break lands here, so the message names llv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
