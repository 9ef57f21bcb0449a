/*
 * Gives typed access to the SKU bottom dialog layout, a FrameLayout root with eleven required
 * children: six TextViews, a ThmGoodsImgCard, an ImageView, a SkuSelectDialogScrollView and two
 * Spaces. The inflate overloads inflate the layout and pass its root to bind. bind checks the
 * children in a fixed order and returns an instance only when all eleven were found. The first
 * child that is not found stops the search and causes a NullPointerException.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.sku.SkuSelectDialogScrollView;
import com.renvovia.details.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class DetailsDialogBottomSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so callers get only TextView methods on it, whatever the XML tag adds.
   */
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final ImageView ivClose;

  /**
   * The generic lookup casts to whatever type the local variable declares. If the XML element here
   * were not a SkuSelectDialogScrollView, the failure would be a ClassCastException inside bind,
   * not the missing-view message.
   */
  @NonNull
  public final SkuSelectDialogScrollView skuContainer;

  /**
   * Both Space fields are required like the others, so removing either Space from the layout makes
   * bind throw even though Spaces draw nothing.
   */
  @NonNull
  public final Space spaceImage;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvFlashSaleLimitTips;

  @NonNull
  public final TextView tvGoodsPriceOriginal;

  @NonNull
  public final TextView tvNotifyTips;

  @NonNull
  public final TextView tvPriceSale;

  private DetailsDialogBottomSkuBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBottom, @NonNull ThmGoodsImgCard gicGoods, @NonNull ImageView ivClose,
      @NonNull SkuSelectDialogScrollView skuContainer, @NonNull Space spaceImage,
      @NonNull Space spaceTop, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvFlashSaleLimitTips, @NonNull TextView tvGoodsPriceOriginal,
      @NonNull TextView tvNotifyTips, @NonNull TextView tvPriceSale) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.gicGoods = gicGoods;
    this.ivClose = ivClose;
    this.skuContainer = skuContainer;
    this.spaceImage = spaceImage;
    this.spaceTop = spaceTop;
    this.tvDiscountNum = tvDiscountNum;
    this.tvFlashSaleLimitTips = tvFlashSaleLimitTips;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvNotifyTips = tvNotifyTips;
    this.tvPriceSale = tvPriceSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsDialogBottomSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogBottomSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so that bind always receives the inflated root
    // itself, whether or not it is attached.
    View root = inflater.inflate(R.layout.details_dialog_bottom_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogBottomSkuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run from btn_bottom to tv_price_sale. If several views are missing, only the
    // earliest in this order appears in the message; for example, with both iv_close and
    // tv_notify_tips absent, iv_close is reported.
    missingId: {
      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.gic_goods;
      // The returned view is cast to ThmGoodsImgCard when it is assigned, so a view of the wrong
      // type under this ID fails here with ClassCastException.
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sku_container;
      SkuSelectDialogScrollView skuContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuContainer == null) {
        break missingId;
      }

      id = R.id.space_image;
      Space spaceImage = ViewBindings.findChildViewById(rootView, id);
      if (spaceImage == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_discount_num;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_limit_tips;
      TextView tvFlashSaleLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleLimitTips == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original;
      TextView tvGoodsPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_notify_tips;
      TextView tvNotifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTips == null) {
        break missingId;
      }

      id = R.id.tv_price_sale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned non-null. The cast requires the
      // layout's root to be a FrameLayout.
      return new DetailsDialogBottomSkuBinding((FrameLayout) rootView, btnBottom, gicGoods, ivClose,
          skuContainer, spaceImage, spaceTop, tvDiscountNum, tvFlashSaleLimitTips,
          tvGoodsPriceOriginal, tvNotifyTips, tvPriceSale);
    }
    // id still holds the ID whose lookup failed, so a missing sku_container produces a resource
    // name ending in id/sku_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
