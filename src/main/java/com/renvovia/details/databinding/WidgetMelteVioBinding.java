/*
 * Binds a layout whose root is a ConstraintLayout and exposes eleven required children: an
 * activity card, a goods container, four images, a RecyclerView, and four texts for discount,
 * prices and stock left. inflate builds the view and passes it to bind. bind finds each child by
 * id in declaration order and builds the binding only when all eleven are found.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class WidgetMelteVioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewActivity;

  /**
   * Despite the card in its name, this field is a ConstraintLayout, so CardView methods are not
   * available on it; only cardViewActivity is a CardView.
   */
  @NonNull
  public final ConstraintLayout cardViewGoods;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivAddWishList;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLabel;

  /**
   * This binding sets no adapter or layout manager on the list, so callers supply them before it
   * can show items.
   */
  @NonNull
  public final RecyclerView rlvSpuSelector;

  /**
   * 折扣数值
   */
  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDiscount;

  /**
   * 剩余库存
   */
  @NonNull
  public final TextView tvStockLeftCount;

  private WidgetMelteVioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewActivity, @NonNull ConstraintLayout cardViewGoods,
      @NonNull ImageView ivActivity, @NonNull ImageView ivAddWishList, @NonNull ImageView ivGoods,
      @NonNull ImageView ivLabel, @NonNull RecyclerView rlvSpuSelector,
      @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceDiscount, @NonNull TextView tvStockLeftCount) {
    this.rootView = rootView;
    this.cardViewActivity = cardViewActivity;
    this.cardViewGoods = cardViewGoods;
    this.ivActivity = ivActivity;
    this.ivAddWishList = ivAddWishList;
    this.ivGoods = ivGoods;
    this.ivLabel = ivLabel;
    this.rlvSpuSelector = rlvSpuSelector;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
    this.tvStockLeftCount = tvStockLeftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMelteVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMelteVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout read here is widget_goods_card, whose name does not follow the class name.
    // Changes to this binding must therefore track that layout file.
    View root = inflater.inflate(R.layout.widget_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMelteVioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups run in a fixed order, each setting id first, and the first null breaks out.
    // So a layout lacking both iv_label and tv_goods_price reports only iv_label.
    missingId: {
      id = R.id.card_view_activity;
      CardView cardViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActivity == null) {
        break missingId;
      }

      id = R.id.card_view_goods;
      // card_view_goods must be a ConstraintLayout in the layout. The generic lookup casts on
      // assignment, so another view type fails with a ClassCastException rather than the
      // missing-id message.
      ConstraintLayout cardViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGoods == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_add_wish_list;
      ImageView ivAddWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWishList == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.rlv_spu_selector;
      RecyclerView rlvSpuSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlvSpuSelector == null) {
        break missingId;
      }

      id = R.id.tv_discount_num;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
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

      id = R.id.tv_stock_left_count;
      TextView tvStockLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLeftCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new WidgetMelteVioBinding((ConstraintLayout) rootView, cardViewActivity,
          cardViewGoods, ivActivity, ivAddWishList, ivGoods, ivLabel, rlvSpuSelector, tvDiscountNum,
          tvGoodsPrice, tvGoodsPriceDiscount, tvStockLeftCount);
    }
    // Only reached through a break, so id names the single child that was missing, shown by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
