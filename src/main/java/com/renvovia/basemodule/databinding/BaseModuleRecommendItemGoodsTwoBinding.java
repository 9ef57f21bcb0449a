/*
 * Binds the two-column recommended goods item: a ConstraintLayout root holding a ViewPager2, a
 * FlexboxLayout, a RecyclerView, a LinearLayout and several image, text and plain views. bind
 * casts the root first, then looks up each of the twelve children by ID in declaration order. The
 * first null result leaves the labelled block with id still holding that child's ID, and the
 * method throws a NullPointerException carrying its resource name. Every field is assigned once in
 * the constructor and is final.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.renvovia.basemodule.R;

public final class BaseModuleRecommendItemGoodsTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardView is the root itself, so cardView and rootView always refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ViewPager2 gicGoods;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPriceIconVip;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final TextView tvCoverSoldOut;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDiscount;

  private BaseModuleRecommendItemGoodsTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull FlexboxLayout flTags,
      @NonNull ViewPager2 gicGoods, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivPriceIconVip, @NonNull View lineBottom, @NonNull View lineRight,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerViewColor,
      @NonNull TextView tvCoverSoldOut, @NonNull TextView tvDiscountPercent,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceDiscount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flTags = flTags;
    this.gicGoods = gicGoods;
    this.ivFavorite = ivFavorite;
    this.ivPriceIconVip = ivPriceIconVip;
    this.lineBottom = lineBottom;
    this.lineRight = lineRight;
    this.llPrice = llPrice;
    this.recyclerViewColor = recyclerViewColor;
    this.tvCoverSoldOut = tvCoverSoldOut;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleRecommendItemGoodsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleRecommendItemGoodsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation passes attachToRoot false, so bind receives the inflated
    // view and not the parent. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.base_module_recommend_item_goods_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleRecommendItemGoodsTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child ID is present.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.fl_tags;
      // Each lookup writes id first and checks its result at once. The reported ID is therefore
      // always the first missing one in this order, and the others are not reported.
      FlexboxLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.gic_goods;
      ViewPager2 gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_price_icon_vip;
      ImageView ivPriceIconVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIconVip == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // lineBottom and lineRight are typed as plain View, so a view of any type with these IDs is
      // accepted. The typed lookups above and below assign the generic result to their declared
      // type and throw ClassCastException if the found view is of another type.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.tv_cover_sold_out;
      TextView tvCoverSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_discount;
      TextView tvGoodsPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceDiscount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The root is cast again for the
      // rootView parameter.
      return new BaseModuleRecommendItemGoodsTwoBinding((ConstraintLayout) rootView, cardView,
          flTags, gicGoods, ivFavorite, ivPriceIconVip, lineBottom, lineRight, llPrice,
          recyclerViewColor, tvCoverSoldOut, tvDiscountPercent, tvGoodsPrice, tvGoodsPriceDiscount);
    }
    // Example: if only tv_goods_price_discount is missing, eleven lookups succeed, id ends as
    // R.id.tv_goods_price_discount, and getResourceName turns it into the package-qualified name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
