/*
 * Binds one flash-sale item view. Its BeeExposureLayout root holds the goods image, a VIP price
 * icon, two price rows, six text views for discount, prices and title, and a left spacer view.
 * inflate creates the item from its layout and delegates to bind. bind takes the root itself as
 * belRoot and resolves the other eleven views by id in a fixed order. It returns only when all are
 * present and otherwise throws a NullPointerException carrying the resource name of the first
 * missing one.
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
import com.renvovia.library.expose.view.BeeExposureLayout;

public final class HomeTypeFlashSaleItemBinding implements ViewBinding {
  @NonNull
  private final BeeExposureLayout rootView;

  /**
   * The same object as rootView and getRoot; it is exposed twice, once as the root and once under
   * its own field name.
   */
  @NonNull
  public final BeeExposureLayout belRoot;

  @NonNull
  public final ImageView gicGoods;

  @NonNull
  public final ImageView ivPriceIconVip;

  @NonNull
  public final RelativeLayout rlPriceNew01;

  @NonNull
  public final RelativeLayout rlPriceOld01;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDiscount;

  @NonNull
  public final TextView tvGoodsPriceNew;

  @NonNull
  public final TextView tvGoodsPriceOriginalNew;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Typed as plain View, so only View methods such as visibility and layout params are available
   * without a cast.
   */
  @NonNull
  public final View viewSpaceLeft;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as belRoot.
   */
  private HomeTypeFlashSaleItemBinding(@NonNull BeeExposureLayout rootView,
      @NonNull BeeExposureLayout belRoot, @NonNull ImageView gicGoods,
      @NonNull ImageView ivPriceIconVip, @NonNull RelativeLayout rlPriceNew01,
      @NonNull RelativeLayout rlPriceOld01, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceDiscount,
      @NonNull TextView tvGoodsPriceNew, @NonNull TextView tvGoodsPriceOriginalNew,
      @NonNull TextView tvGoodsTitle, @NonNull View viewSpaceLeft) {
    this.rootView = rootView;
    this.belRoot = belRoot;
    this.gicGoods = gicGoods;
    this.ivPriceIconVip = ivPriceIconVip;
    this.rlPriceNew01 = rlPriceNew01;
    this.rlPriceOld01 = rlPriceOld01;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
    this.tvGoodsPriceNew = tvGoodsPriceNew;
    this.tvGoodsPriceOriginalNew = tvGoodsPriceOriginalNew;
    this.tvGoodsTitle = tvGoodsTitle;
    this.viewSpaceLeft = viewSpaceLeft;
  }

  @Override
  @NonNull
  public BeeExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeFlashSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeFlashSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_type_flash_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeFlashSaleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without an id lookup, so a root that is not a BeeExposureLayout fails
      // here with ClassCastException before any child is searched.
      BeeExposureLayout belRoot = (BeeExposureLayout) rootView;

      // From here on id is set before each lookup, so after a break it names the view that was not
      // found; the first missing one in this order is the one reported.
      id = R.id.gic_goods;
      ImageView gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.iv_price_icon_vip;
      ImageView ivPriceIconVip = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIconVip == null) {
        break missingId;
      }

      id = R.id.rlPriceNew01;
      RelativeLayout rlPriceNew01 = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceNew01 == null) {
        break missingId;
      }

      id = R.id.rlPriceOld01;
      RelativeLayout rlPriceOld01 = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceOld01 == null) {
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

      id = R.id.tvGoodsPriceNew;
      TextView tvGoodsPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original_new;
      TextView tvGoodsPriceOriginalNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginalNew == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.viewSpaceLeft;
      View viewSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLeft == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new HomeTypeFlashSaleItemBinding((BeeExposureLayout) rootView, belRoot, gicGoods,
          ivPriceIconVip, rlPriceNew01, rlPriceOld01, tvDiscountNum, tvGoodsPrice,
          tvGoodsPriceDiscount, tvGoodsPriceNew, tvGoodsPriceOriginalNew, tvGoodsTitle,
          viewSpaceLeft);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
