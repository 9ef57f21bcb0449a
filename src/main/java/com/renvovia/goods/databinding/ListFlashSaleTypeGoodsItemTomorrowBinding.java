/*
 * Gives typed access to the list_flash_sale_type_goods_item_tomorrow layout under a RelativeLayout
 * root: an image card, name, price, original price, discount, tips and stock texts, plus a
 * subscribe text in place of a buy button. Inflation always finishes in bind, which resolves the
 * eight children by id and hands them to the private constructor. The result holds non-null
 * references to every child or is never created.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class ListFlashSaleTypeGoodsItemTomorrowBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final TextView tvBtnSubscribe;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceOriginal;

  @NonNull
  public final TextView tvGoodsTips;

  @NonNull
  public final TextView tvStockTips;

  /**
   * Only bind reaches this constructor, and only once all eight children have been found.
   */
  private ListFlashSaleTypeGoodsItemTomorrowBinding(@NonNull RelativeLayout rootView,
      @NonNull ThmGoodsImgCard gicGoods, @NonNull TextView tvBtnSubscribe,
      @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceOriginal,
      @NonNull TextView tvGoodsTips, @NonNull TextView tvStockTips) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
    this.tvBtnSubscribe = tvBtnSubscribe;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvGoodsTips = tvGoodsTips;
    this.tvStockTips = tvStockTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no container-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ListFlashSaleTypeGoodsItemTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlashSaleTypeGoodsItemTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still passed so that root receives layout
    // params built for that container.
    View root = inflater.inflate(R.layout.list_flash_sale_type_goods_item_tomorrow, parent, false);
    if (attachToParent) {
      // Attaching happens here, and only when asked; a null parent combined with attachToParent
      // true cannot be added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlashSaleTypeGoodsItemTomorrowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that after any break it holds the first id found
    // missing, in declaration order from gicGoods to tvStockTips.
    missingId: {
      id = R.id.gicGoods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.tvBtnSubscribe;
      TextView tvBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubscribe == null) {
        break missingId;
      }

      id = R.id.tvDiscountNum;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceOriginal;
      TextView tvGoodsPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tvGoodsTips;
      TextView tvGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTips == null) {
        break missingId;
      }

      id = R.id.tvStockTips;
      TextView tvStockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTips == null) {
        break missingId;
      }

      // All lookups succeeded; the cast expects a RelativeLayout root and fails with
      // ClassCastException for any other type.
      return new ListFlashSaleTypeGoodsItemTomorrowBinding((RelativeLayout) rootView, gicGoods,
          tvBtnSubscribe, tvDiscountNum, tvGoodsName, tvGoodsPrice, tvGoodsPriceOriginal,
          tvGoodsTips, tvStockTips);
    }
    // The resource name, not the raw integer, goes into the exception so the missing view can be
    // identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
