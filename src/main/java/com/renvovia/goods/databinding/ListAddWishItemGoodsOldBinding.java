/*
 * Binds a RelativeLayout-rooted item layout with a card container, four ImageViews, a LinearLayout
 * and five TextViews. inflate delegates to bind, which checks the eleven ids one after another and
 * stops at the first absent one, throwing with its resource name. Only when every lookup succeeds
 * does bind build the holder, whose public final fields never change afterwards.
 */
package com.renvovia.goods.databinding;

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

import com.renvovia.goods.R;

public final class ListAddWishItemGoodsOldBinding implements ViewBinding {
  /**
   * The whole inflated item; it is kept private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardView is a RelativeLayout found under the root and is a separate view from rootView itself.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDiscount;

  @NonNull
  public final TextView tvStockLeftCount;

  /**
   * Private, so instances here come only from bind, and bind passes nothing until every lookup has
   * returned non-null.
   */
  private ListAddWishItemGoodsOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivBtn, @NonNull ImageView ivDelete,
      @NonNull ImageView ivGoods, @NonNull ImageView ivLabel, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBtn, @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceDiscount, @NonNull TextView tvStockLeftCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBtn = ivBtn;
    this.ivDelete = ivDelete;
    this.ivGoods = ivGoods;
    this.ivLabel = ivLabel;
    this.llBtn = llBtn;
    this.tvBtn = tvBtn;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
    this.tvStockLeftCount = tvStockLeftCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddWishItemGoodsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddWishItemGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // row. The view is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_add_wish_item_goods_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddWishItemGoodsOldBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Lookups run in field order. Each assignment to id comes before its search, so the failure
    // path can report exactly which view was not present.
    missingId: {
      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_discount_num;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceDiscount;
      TextView tvGoodsPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvStockLeftCount;
      TextView tvStockLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLeftCount == null) {
        break missingId;
      }

      // Every one of the eleven lookups has succeeded by this point. The root is cast to
      // RelativeLayout, so a layout with another root type throws ClassCastException.
      return new ListAddWishItemGoodsOldBinding((RelativeLayout) rootView, cardView, ivBtn,
          ivDelete, ivGoods, ivLabel, llBtn, tvBtn, tvDiscountNum, tvGoodsPrice,
          tvGoodsPriceDiscount, tvStockLeftCount);
    }
    // Example: if ivDelete is absent, the block exits right after ivBtn was found, with id set to
    // R.id.ivDelete, and the message carries that id's full resource name. Later ids such as
    // tvStockLeftCount are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
