/*
 * Binds a goods item layout to typed fields: the goods image card, an add button, a VIP price
 * icon, a spacer, and price and title texts. inflate creates the view tree and passes it to bind,
 * which checks twelve required children in a fixed order and builds the binding only when every
 * one is present. The first absent child ends binding with a NullPointerException that names its
 * id.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.feed.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class FeedDetailsItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageView ivPriceIconVip01;

  @NonNull
  public final RelativeLayout rlPriceNew;

  @NonNull
  public final Space space01;

  @NonNull
  public final TextView tvDiscountPercentage;

  /**
   * Price and title views come in two sets, those ending in New and the others. Both sets are
   * required here, so a layout must contain all of them even if only one set is shown.
   */
  @NonNull
  public final TextView tvGoodsPriceOriginalNew;

  @NonNull
  public final TextView tvGoodsPriceSaleNew;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNew;

  /**
   * Private, so instances come only from bind, which has checked all twelve children before
   * calling it.
   */
  private FeedDetailsItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmGoodsImgCard gicGoods, @NonNull ImageButton ibAdd,
      @NonNull ImageView ivPriceIconVip01, @NonNull RelativeLayout rlPriceNew,
      @NonNull Space space01, @NonNull TextView tvDiscountPercentage,
      @NonNull TextView tvGoodsPriceOriginalNew, @NonNull TextView tvGoodsPriceSaleNew,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleNew) {
    this.rootView = rootView;
    this.gicGoods = gicGoods;
    this.ibAdd = ibAdd;
    this.ivPriceIconVip01 = ivPriceIconVip01;
    this.rlPriceNew = rlPriceNew;
    this.space01 = space01;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvGoodsPriceOriginalNew = tvGoodsPriceOriginalNew;
    this.tvGoodsPriceSaleNew = tvGoodsPriceSaleNew;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleNew = tvTitleNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDetailsItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation even when the view is not attached.
   * Attaching happens only afterward through addView, so attachToParent true with a null parent
   * fails there.
   */
  @NonNull
  public static FeedDetailsItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_details_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailsItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves the labeled block and reaches the error path below with
    // id still set to that lookup.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing.
      // Only the first missing one in this order is named.
      id = R.id.gic_goods;
      ThmGoodsImgCard gicGoods = ViewBindings.findChildViewById(rootView, id);
      if (gicGoods == null) {
        break missingId;
      }

      id = R.id.ib_add;
      // The lookup searches rootView's descendants and is generic. A view with this id of another
      // type throws ClassCastException on assignment rather than returning null.
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.iv_price_icon_vip_01;
      ImageView ivPriceIconVip01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIconVip01 == null) {
        break missingId;
      }

      id = R.id.rl_price_new;
      RelativeLayout rlPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceNew == null) {
        break missingId;
      }

      id = R.id.space_01;
      Space space01 = ViewBindings.findChildViewById(rootView, id);
      if (space01 == null) {
        break missingId;
      }

      id = R.id.tv_discount_percentage;
      TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original_new;
      TextView tvGoodsPriceOriginalNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginalNew == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_sale_new;
      TextView tvGoodsPriceSaleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceSaleNew == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_new;
      TextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even though every child was found.
      return new FeedDetailsItemGoodsBinding((ConstraintLayout) rootView, gicGoods, ibAdd,
          ivPriceIconVip01, rlPriceNew, space01, tvDiscountPercentage, tvGoodsPriceOriginalNew,
          tvGoodsPriceSaleNew, tvOriginPrice, tvPrice, tvTitle, tvTitleNew);
    }
    // The message carries the full resource name, so a missing add button gives a name ending in
    // id/ib_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
