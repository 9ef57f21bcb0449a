/*
 * Wraps the order_confirm_dialog_bottom_goods_list_item layout in an object that holds typed,
 * final references to its views. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind on a tree they already have. bind looks up every required
 * id first and calls the private constructor only after that, so a returned binding never holds a
 * null view. A missing id ends bind with a NullPointerException that names the id, and the object
 * keeps no state besides these references.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RenvoviaCircleImageView;
import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class OrderConfirmDialogBottomGoodsListItemBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to RelativeLayout, so the layout's top element
   * must be one or bind fails with a ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGoodsImage;

  @NonNull
  public final FrameLayout flSoldOut;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final RenvoviaCircleImageView ivColor;

  @NonNull
  public final ImageView ivReturnIcon;

  @NonNull
  public final LinearLayout llBottomTips;

  @NonNull
  public final LinearLayout llSkuColorSize;

  /**
   * Refers to the same view as rootView; bind takes it from the cast root rather than from an id
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPriceOriginal;

  @NonNull
  public final TextView tvGoodsPriceShow;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvReturnContent;

  @NonNull
  public final TextView tvSku01;

  @NonNull
  public final TextView tvSku02;

  @NonNull
  public final TextView tvSkuSlash;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null; the
   * arguments are stored exactly as passed.
   */
  private OrderConfirmDialogBottomGoodsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGoodsImage, @NonNull FrameLayout flSoldOut,
      @NonNull ThmGoodsImgCard gicGoods, @NonNull RenvoviaCircleImageView ivColor,
      @NonNull ImageView ivReturnIcon, @NonNull LinearLayout llBottomTips,
      @NonNull LinearLayout llSkuColorSize, @NonNull RelativeLayout rlRoot,
      @NonNull View splitLine, @NonNull TextView tvDiscountNum, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsPriceOriginal, @NonNull TextView tvGoodsPriceShow,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvReturnContent, @NonNull TextView tvSku01,
      @NonNull TextView tvSku02, @NonNull TextView tvSkuSlash) {
    this.rootView = rootView;
    this.flGoodsImage = flGoodsImage;
    this.flSoldOut = flSoldOut;
    this.gicGoods = gicGoods;
    this.ivColor = ivColor;
    this.ivReturnIcon = ivReturnIcon;
    this.llBottomTips = llBottomTips;
    this.llSkuColorSize = llSkuColorSize;
    this.rlRoot = rlRoot;
    this.splitLine = splitLine;
    this.tvDiscountNum = tvDiscountNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPriceOriginal = tvGoodsPriceOriginal;
    this.tvGoodsPriceShow = tvGoodsPriceShow;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvReturnContent = tvReturnContent;
    this.tvSku01 = tvSku01;
    this.tvSku02 = tvSku02;
    this.tvSkuSlash = tvSkuSlash;
  }

  /**
   * Returns the root that a caller adds to a hierarchy or uses as the item view; the same object
   * is also reachable through rlRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so its layout_
   * attributes are ignored until the caller attaches it somewhere.
   */
  @NonNull
  public static OrderConfirmDialogBottomGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added to it with
   * addView; if false, parent only supplies layout params.
   */
  @NonNull
  public static OrderConfirmDialogBottomGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from parent, while attaching is done by hand just below.
    View root = inflater.inflate(R.layout.order_confirm_dialog_bottom_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Checks each required view under rootView in a fixed order and returns a binding only when all
   * of them are found.
   */
  @NonNull
  public static OrderConfirmDialogBottomGoodsListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only the return at the end of the block exits normally, so reaching the code after the block
    // means a lookup failed; if fl_goods_image and tv_sku_02 were both absent, only fl_goods_image
    // would be reported.
    missingId: {
      id = R.id.fl_goods_image;
      FrameLayout flGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsImage == null) {
        break missingId;
      }

      id = R.id.fl_sold_out;
      FrameLayout flSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (flSoldOut == null) {
        break missingId;
      }

      id = R.id.gic_goods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.iv_color;
      RenvoviaCircleImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_return_icon;
      ImageView ivReturnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tips;
      LinearLayout llBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTips == null) {
        break missingId;
      }

      id = R.id.ll_sku_color_size;
      LinearLayout llSkuColorSize = ViewBindings.findChildViewById(rootView, id);
      if (llSkuColorSize == null) {
        break missingId;
      }

      // The root is not found by id but reused through this cast, and id is not changed here, so
      // an error message can never point at this step.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_discount_num;
      TextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original;
      TextView tvGoodsPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_show;
      TextView tvGoodsPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceShow == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_content;
      TextView tvReturnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnContent == null) {
        break missingId;
      }

      id = R.id.tv_sku_01;
      TextView tvSku01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSku01 == null) {
        break missingId;
      }

      id = R.id.tv_sku_02;
      TextView tvSku02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSku02 == null) {
        break missingId;
      }

      id = R.id.tv_sku_slash;
      TextView tvSkuSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSlash == null) {
        break missingId;
      }

      return new OrderConfirmDialogBottomGoodsListItemBinding((RelativeLayout) rootView,
          flGoodsImage, flSoldOut, gicGoods, ivColor, ivReturnIcon, llBottomTips, llSkuColorSize,
          rlRoot, splitLine, tvDiscountNum, tvGoodsNum, tvGoodsPriceOriginal, tvGoodsPriceShow,
          tvGoodsTitle, tvReturnContent, tvSku01, tvSku02, tvSkuSlash);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so an
    // absent title view gives a message ending in id/tv_goods_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
