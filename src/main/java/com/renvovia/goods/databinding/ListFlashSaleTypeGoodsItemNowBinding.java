/*
 * Gives typed access to the child views of the list_flash_sale_type_goods_item_now layout: an
 * image card, several price, name and tip texts, a buy-now text and a FlashSaleProgressView, all
 * under a RelativeLayout root. Both inflate overloads end in bind, which finds every child by id
 * and passes them all to the private constructor. An instance therefore exists only when every one
 * of the nine children was found, and its references never change afterwards.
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
import com.renvovia.goods.list.base.FlashSaleProgressView;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class ListFlashSaleTypeGoodsItemNowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final TextView tvBtnBuyNow;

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

  @NonNull
  public final FlashSaleProgressView viewStockRate;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so each public field
   * is set exactly once with a real view.
   */
  private ListFlashSaleTypeGoodsItemNowBinding(@NonNull RelativeLayout rootView,
      @NonNull ThmGoodsImgCard gicGoods, @NonNull TextView tvBtnBuyNow,
      @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceOriginal,
      @NonNull TextView tvGoodsTips, @NonNull TextView tvStockTips,
      @NonNull FlashSaleProgressView viewStockRate) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
    this.tvBtnBuyNow = tvBtnBuyNow;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvGoodsTips = tvGoodsTips;
    this.tvStockTips = tvStockTips;
    this.viewStockRate = viewStockRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static ListFlashSaleTypeGoodsItemNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFlashSaleTypeGoodsItemNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build root's layout
    // params from that container, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.list_flash_sale_type_goods_item_now, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent has to be non-null for addView to
      // work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFlashSaleTypeGoodsItemNowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes the id before its lookup, so a break leaves id naming exactly the view that
    // was not found. Lookups run in a fixed order: if both tvDiscountNum and viewStockRate are
    // absent, tvDiscountNum is reported.
    missingId: {
      id = R.id.gicGoods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.tvBtnBuyNow;
      TextView tvBtnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuyNow == null) {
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

      id = R.id.viewStockRate;
      FlashSaleProgressView viewStockRate = ViewBindings.findChildViewById(rootView, id);
      if (viewStockRate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the bound root to be a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new ListFlashSaleTypeGoodsItemNowBinding((RelativeLayout) rootView, gicGoods,
          tvBtnBuyNow, tvDiscountNum, tvGoodsName, tvGoodsPrice, tvGoodsPriceOriginal, tvGoodsTips,
          tvStockTips, viewStockRate);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
