/*
 * Binds the views of the home_type_theme_goods layout to typed final fields so callers can reach
 * them without their own lookups. Instances are made only by bind, which each inflate overload
 * calls after inflating the layout. bind searches for each required view by id in a fixed order
 * and calls the private constructor only when every one is found. If any lookup fails, bind throws
 * a NullPointerException naming the first missing id instead of returning a partly filled object.
 * The root LinearLayout is exposed both through getRoot and as llRootContainer, and no field is
 * reassigned after construction.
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
import com.renvovia.library.expose.view.BeeExposureLayout;

public final class HomeTypeThemeGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as llRootContainer, so
   * both names reach one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four BeeExposureLayout fields, bound from R.id.bel01, R.id.bel02, R.id.bel_shop_now and
   * R.id.bel_top_image; field names follow their ids in camel case, so bel_shop_now becomes
   * belShopNow.
   */
  @NonNull
  public final BeeExposureLayout bel01;

  @NonNull
  public final BeeExposureLayout bel02;

  @NonNull
  public final BeeExposureLayout belShopNow;

  @NonNull
  public final BeeExposureLayout belTopImage;

  /**
   * Ids that are already camel case keep their spelling, so R.id.ivGoods01 binds to ivGoods01
   * unchanged while R.id.iv_price_icon_vip01 becomes ivPriceIconVip01; searching the layout for a
   * field name may need the underscore form.
   */
  @NonNull
  public final ImageView ivGoods01;

  @NonNull
  public final ImageView ivGoods02;

  @NonNull
  public final ImageView ivPriceIconVip01;

  @NonNull
  public final ImageView ivPriceIconVip02;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ImageView ivWish01;

  @NonNull
  public final ImageView ivWish02;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying these ids, and callers get
   * only View methods on them without a cast.
   */
  @NonNull
  public final View line01Center;

  @NonNull
  public final View line01Left;

  @NonNull
  public final View line01Right;

  @NonNull
  public final View line02Center;

  @NonNull
  public final View line02Left;

  @NonNull
  public final View line02Right;

  /**
   * Not looked up by id: bind casts the root view itself to LinearLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final LinearLayout llShopNowBottom;

  @NonNull
  public final LinearLayout llWish01;

  @NonNull
  public final LinearLayout llWish02;

  /**
   * Like every field except llRootContainer, found by id among the views below the root, so the
   * layout may place it at any depth under the root.
   */
  @NonNull
  public final RelativeLayout rlContainerItem01;

  @NonNull
  public final RelativeLayout rlContainerItem02;

  @NonNull
  public final RelativeLayout rlPriceNew01;

  @NonNull
  public final RelativeLayout rlPriceNew02;

  @NonNull
  public final RelativeLayout rlPriceOld01;

  @NonNull
  public final RelativeLayout rlPriceOld02;

  @NonNull
  public final TextView tvDiscountNum01;

  @NonNull
  public final TextView tvDiscountNum02;

  @NonNull
  public final TextView tvGoodsPrice01;

  @NonNull
  public final TextView tvGoodsPrice02;

  @NonNull
  public final TextView tvGoodsPriceDiscount01;

  @NonNull
  public final TextView tvGoodsPriceDiscount02;

  @NonNull
  public final TextView tvGoodsPriceOriginalNew01;

  @NonNull
  public final TextView tvGoodsPriceOriginalNew02;

  @NonNull
  public final TextView tvGoodsPriceSaleNew01;

  @NonNull
  public final TextView tvGoodsPriceSaleNew02;

  @NonNull
  public final TextView tvGoodsTitle01;

  @NonNull
  public final TextView tvGoodsTitle02;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWish01;

  @NonNull
  public final TextView tvWish02;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so bind is the only path to an instance and every field is non-null once one exists.
   * The argument order must match the call at the end of bind, because many arguments share a type
   * and a swap would still compile.
   */
  private HomeTypeThemeGoodsBinding(@NonNull LinearLayout rootView, @NonNull BeeExposureLayout bel01,
      @NonNull BeeExposureLayout bel02, @NonNull BeeExposureLayout belShopNow,
      @NonNull BeeExposureLayout belTopImage, @NonNull ImageView ivGoods01,
      @NonNull ImageView ivGoods02, @NonNull ImageView ivPriceIconVip01,
      @NonNull ImageView ivPriceIconVip02, @NonNull ImageView ivTopImage,
      @NonNull ImageView ivWish01, @NonNull ImageView ivWish02, @NonNull View line01Center,
      @NonNull View line01Left, @NonNull View line01Right, @NonNull View line02Center,
      @NonNull View line02Left, @NonNull View line02Right, @NonNull LinearLayout llRootContainer,
      @NonNull LinearLayout llShopNowBottom, @NonNull LinearLayout llWish01,
      @NonNull LinearLayout llWish02, @NonNull RelativeLayout rlContainerItem01,
      @NonNull RelativeLayout rlContainerItem02, @NonNull RelativeLayout rlPriceNew01,
      @NonNull RelativeLayout rlPriceNew02, @NonNull RelativeLayout rlPriceOld01,
      @NonNull RelativeLayout rlPriceOld02, @NonNull TextView tvDiscountNum01,
      @NonNull TextView tvDiscountNum02, @NonNull TextView tvGoodsPrice01,
      @NonNull TextView tvGoodsPrice02, @NonNull TextView tvGoodsPriceDiscount01,
      @NonNull TextView tvGoodsPriceDiscount02, @NonNull TextView tvGoodsPriceOriginalNew01,
      @NonNull TextView tvGoodsPriceOriginalNew02, @NonNull TextView tvGoodsPriceSaleNew01,
      @NonNull TextView tvGoodsPriceSaleNew02, @NonNull TextView tvGoodsTitle01,
      @NonNull TextView tvGoodsTitle02, @NonNull TextView tvTitle, @NonNull TextView tvWish01,
      @NonNull TextView tvWish02, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.bel01 = bel01;
    this.bel02 = bel02;
    this.belShopNow = belShopNow;
    this.belTopImage = belTopImage;
    this.ivGoods01 = ivGoods01;
    this.ivGoods02 = ivGoods02;
    this.ivPriceIconVip01 = ivPriceIconVip01;
    this.ivPriceIconVip02 = ivPriceIconVip02;
    this.ivTopImage = ivTopImage;
    this.ivWish01 = ivWish01;
    this.ivWish02 = ivWish02;
    this.line01Center = line01Center;
    this.line01Left = line01Left;
    this.line01Right = line01Right;
    this.line02Center = line02Center;
    this.line02Left = line02Left;
    this.line02Right = line02Right;
    this.llRootContainer = llRootContainer;
    this.llShopNowBottom = llShopNowBottom;
    this.llWish01 = llWish01;
    this.llWish02 = llWish02;
    this.rlContainerItem01 = rlContainerItem01;
    this.rlContainerItem02 = rlContainerItem02;
    this.rlPriceNew01 = rlPriceNew01;
    this.rlPriceNew02 = rlPriceNew02;
    this.rlPriceOld01 = rlPriceOld01;
    this.rlPriceOld02 = rlPriceOld02;
    this.tvDiscountNum01 = tvDiscountNum01;
    this.tvDiscountNum02 = tvDiscountNum02;
    this.tvGoodsPrice01 = tvGoodsPrice01;
    this.tvGoodsPrice02 = tvGoodsPrice02;
    this.tvGoodsPriceDiscount01 = tvGoodsPriceDiscount01;
    this.tvGoodsPriceDiscount02 = tvGoodsPriceDiscount02;
    this.tvGoodsPriceOriginalNew01 = tvGoodsPriceOriginalNew01;
    this.tvGoodsPriceOriginalNew02 = tvGoodsPriceOriginalNew02;
    this.tvGoodsPriceSaleNew01 = tvGoodsPriceSaleNew01;
    this.tvGoodsPriceSaleNew02 = tvGoodsPriceSaleNew02;
    this.tvGoodsTitle01 = tvGoodsTitle01;
    this.tvGoodsTitle02 = tvGoodsTitle02;
    this.tvTitle = tvTitle;
    this.tvWish01 = tvWish01;
    this.tvWish02 = tvWish02;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself, and the root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static HomeTypeThemeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeThemeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from parent, yet still returns the inflated root rather than parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.home_type_theme_goods, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. rootView must
   * itself be a LinearLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static HomeTypeThemeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the failing view's
    // id. The check order, not the layout order, decides which id is reported when several are
    // missing: with bel02 and tv_title both absent, the message names bel02.
    missingId: {
      id = R.id.bel01;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id; if a view of another class carries this id, the assignment to the typed
      // local throws ClassCastException.
      BeeExposureLayout bel01 = ViewBindings.findChildViewById(rootView, id);
      if (bel01 == null) {
        break missingId;
      }

      id = R.id.bel02;
      BeeExposureLayout bel02 = ViewBindings.findChildViewById(rootView, id);
      if (bel02 == null) {
        break missingId;
      }

      id = R.id.bel_shop_now;
      BeeExposureLayout belShopNow = ViewBindings.findChildViewById(rootView, id);
      if (belShopNow == null) {
        break missingId;
      }

      id = R.id.bel_top_image;
      BeeExposureLayout belTopImage = ViewBindings.findChildViewById(rootView, id);
      if (belTopImage == null) {
        break missingId;
      }

      id = R.id.ivGoods01;
      ImageView ivGoods01 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods01 == null) {
        break missingId;
      }

      id = R.id.ivGoods02;
      ImageView ivGoods02 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods02 == null) {
        break missingId;
      }

      id = R.id.iv_price_icon_vip01;
      ImageView ivPriceIconVip01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIconVip01 == null) {
        break missingId;
      }

      id = R.id.iv_price_icon_vip02;
      ImageView ivPriceIconVip02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceIconVip02 == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.iv_wish01;
      ImageView ivWish01 = ViewBindings.findChildViewById(rootView, id);
      if (ivWish01 == null) {
        break missingId;
      }

      id = R.id.iv_wish02;
      ImageView ivWish02 = ViewBindings.findChildViewById(rootView, id);
      if (ivWish02 == null) {
        break missingId;
      }

      id = R.id.line01_center;
      View line01Center = ViewBindings.findChildViewById(rootView, id);
      if (line01Center == null) {
        break missingId;
      }

      id = R.id.line01_left;
      View line01Left = ViewBindings.findChildViewById(rootView, id);
      if (line01Left == null) {
        break missingId;
      }

      id = R.id.line01_right;
      View line01Right = ViewBindings.findChildViewById(rootView, id);
      if (line01Right == null) {
        break missingId;
      }

      id = R.id.line02_center;
      View line02Center = ViewBindings.findChildViewById(rootView, id);
      if (line02Center == null) {
        break missingId;
      }

      id = R.id.line02_left;
      View line02Left = ViewBindings.findChildViewById(rootView, id);
      if (line02Left == null) {
        break missingId;
      }

      id = R.id.line02_right;
      View line02Right = ViewBindings.findChildViewById(rootView, id);
      if (line02Right == null) {
        break missingId;
      }

      // The root is the container itself, so it needs no lookup or null check and leaves id
      // unchanged; no break can follow this cast without id first being set again.
      LinearLayout llRootContainer = (LinearLayout) rootView;

      // Lookups resume here, and id is reassigned before each search, so the value left over from
      // line02_right is never reported for a later failure.
      id = R.id.ll_shop_now_bottom;
      LinearLayout llShopNowBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShopNowBottom == null) {
        break missingId;
      }

      id = R.id.ll_wish01;
      LinearLayout llWish01 = ViewBindings.findChildViewById(rootView, id);
      if (llWish01 == null) {
        break missingId;
      }

      id = R.id.ll_wish02;
      LinearLayout llWish02 = ViewBindings.findChildViewById(rootView, id);
      if (llWish02 == null) {
        break missingId;
      }

      id = R.id.rl_container_item01;
      RelativeLayout rlContainerItem01 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerItem01 == null) {
        break missingId;
      }

      id = R.id.rl_container_item02;
      RelativeLayout rlContainerItem02 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerItem02 == null) {
        break missingId;
      }

      id = R.id.rl_price_new01;
      RelativeLayout rlPriceNew01 = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceNew01 == null) {
        break missingId;
      }

      id = R.id.rl_price_new02;
      RelativeLayout rlPriceNew02 = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceNew02 == null) {
        break missingId;
      }

      id = R.id.rl_price_old01;
      RelativeLayout rlPriceOld01 = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceOld01 == null) {
        break missingId;
      }

      id = R.id.rl_price_old02;
      RelativeLayout rlPriceOld02 = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceOld02 == null) {
        break missingId;
      }

      id = R.id.tv_discount_num01;
      TextView tvDiscountNum01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum01 == null) {
        break missingId;
      }

      id = R.id.tv_discount_num02;
      TextView tvDiscountNum02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNum02 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice01;
      TextView tvGoodsPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice01 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice02;
      TextView tvGoodsPrice02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice02 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_discount01;
      TextView tvGoodsPriceDiscount01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceDiscount01 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_discount02;
      TextView tvGoodsPriceDiscount02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceDiscount02 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original_new01;
      TextView tvGoodsPriceOriginalNew01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginalNew01 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_original_new02;
      TextView tvGoodsPriceOriginalNew02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOriginalNew02 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_sale_new01;
      TextView tvGoodsPriceSaleNew01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceSaleNew01 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_sale_new02;
      TextView tvGoodsPriceSaleNew02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceSaleNew02 == null) {
        break missingId;
      }

      id = R.id.tv_goods_title01;
      TextView tvGoodsTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_goods_title02;
      TextView tvGoodsTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wish01;
      TextView tvWish01 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish01 == null) {
        break missingId;
      }

      id = R.id.tv_wish02;
      TextView tvWish02 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish02 == null) {
        break missingId;
      }

      // Last lookup in the chain; when it is the only view missing, the exception names
      // view_line_bottom.
      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again instead of reusing
      // llRootContainer, and both casts give the same object.
      return new HomeTypeThemeGoodsBinding((LinearLayout) rootView, bel01, bel02, belShopNow,
          belTopImage, ivGoods01, ivGoods02, ivPriceIconVip01, ivPriceIconVip02, ivTopImage, ivWish01,
          ivWish02, line01Center, line01Left, line01Right, line02Center, line02Left, line02Right,
          llRootContainer, llShopNowBottom, llWish01, llWish02, rlContainerItem01, rlContainerItem02,
          rlPriceNew01, rlPriceNew02, rlPriceOld01, rlPriceOld02, tvDiscountNum01, tvDiscountNum02,
          tvGoodsPrice01, tvGoodsPrice02, tvGoodsPriceDiscount01, tvGoodsPriceDiscount02,
          tvGoodsPriceOriginalNew01, tvGoodsPriceOriginalNew02, tvGoodsPriceSaleNew01,
          tvGoodsPriceSaleNew02, tvGoodsTitle01, tvGoodsTitle02, tvTitle, tvWish01, tvWish02,
          viewLineBottom);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
