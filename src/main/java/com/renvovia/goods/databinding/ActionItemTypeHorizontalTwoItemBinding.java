/*
 * Wraps the action_item_type_horizontal_two_item layout: a RelativeLayout root with an image,
 * three TextViews and a plain View named viewSpaceLeft. inflate creates the tree without attaching
 * and hands it to bind. bind resolves the five children by id in the order gic_goods,
 * tv_discount_num, tv_goods_price, tv_goods_price_discount, view_space_left. It returns a binding
 * only if every one is present, and otherwise throws at the first that is missing.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ActionItemTypeHorizontalTwoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gicGoods;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDiscount;

  @NonNull
  public final View viewSpaceLeft;

  private ActionItemTypeHorizontalTwoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gicGoods, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceDiscount,
      @NonNull View viewSpaceLeft) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
    this.viewSpaceLeft = viewSpaceLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.action_item_type_horizontal_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeHorizontalTwoItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id still holds the lookup that failed. For
    // example, if the first three children are found but tv_goods_price_discount is missing, the
    // error names that id and view_space_left is never searched.
    missingId: {
      id = R.id.gic_goods;
      ImageView gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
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

      id = R.id.view_space_left;
      // viewSpaceLeft is kept as a plain View, so any view type carrying this id is accepted.
      View viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      return new ActionItemTypeHorizontalTwoItemBinding((RelativeLayout) rootView, gicGoods,
          tvDiscountNum, tvGoodsPrice, tvGoodsPriceDiscount, viewSpaceLeft);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message reads as the layout's id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
