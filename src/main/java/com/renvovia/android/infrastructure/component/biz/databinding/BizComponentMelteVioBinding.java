/*
 * Binds a goods card whose views are inflated directly into a caller-supplied container rather
 * than under a root of their own. That container becomes the binding's root. bind then resolves
 * ten child views: add and delete icons, image, price, title, tag and colour views, a sold-out
 * image and text, and a bottom spacing view. There is no inflate overload without a parent and no
 * detached form, so every binding made through inflate is tied to an existing container.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioColorView;
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioImageView;
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioPriceView;
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioSimpleTitleView;
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioTagView;

public final class BizComponentMelteVioBinding implements ViewBinding {
  /**
   * This holds the container passed to inflate, or whatever view was passed to bind, rather than a
   * view created from the layout. getRoot therefore returns the caller's own parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView goodsAddBtn;

  /**
   * This field is backed by the goods_card_bottom_space id, not an id matching its name; keep the
   * two in step when renaming.
   */
  @NonNull
  public final View melteVioBottomSpace;

  @NonNull
  public final MelteVioColorView goodsColorView;

  @NonNull
  public final ImageView goodsDeleteBtn;

  @NonNull
  public final MelteVioImageView goodsImageView;

  @NonNull
  public final MelteVioPriceView goodsPriceView;

  @NonNull
  public final ImageView goodsSoldOutImg;

  @NonNull
  public final TextView goodsSoldOutText;

  @NonNull
  public final MelteVioTagView goodsTagView;

  @NonNull
  public final MelteVioSimpleTitleView goodsTitleView;

  private BizComponentMelteVioBinding(@NonNull View rootView, @NonNull ImageView goodsAddBtn,
      @NonNull View melteVioBottomSpace, @NonNull MelteVioColorView goodsColorView,
      @NonNull ImageView goodsDeleteBtn, @NonNull MelteVioImageView goodsImageView,
      @NonNull MelteVioPriceView goodsPriceView, @NonNull ImageView goodsSoldOutImg,
      @NonNull TextView goodsSoldOutText, @NonNull MelteVioTagView goodsTagView,
      @NonNull MelteVioSimpleTitleView goodsTitleView) {
    this.rootView = rootView;
    this.goodsAddBtn = goodsAddBtn;
    this.melteVioBottomSpace = melteVioBottomSpace;
    this.goodsColorView = goodsColorView;
    this.goodsDeleteBtn = goodsDeleteBtn;
    this.goodsImageView = goodsImageView;
    this.goodsPriceView = goodsPriceView;
    this.goodsSoldOutImg = goodsSoldOutImg;
    this.goodsSoldOutText = goodsSoldOutText;
    this.goodsTagView = goodsTagView;
    this.goodsTitleView = goodsTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentMelteVioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is checked explicitly despite @NonNull, because the annotation does not stop a Java
    // caller from passing null. Failing here names the argument before any inflation work starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // and it returns parent. The return value is ignored, and bind searches the parent instead.
    inflater.inflate(R.layout.biz_component_goods_card, parent);
    return bind(parent);
  }

  @NonNull
  public static BizComponentMelteVioBinding bind(@NonNull View rootView) {
    int id;
    // There are ten lookups in a fixed order, and the first null stops the sequence with id naming
    // the absent view. A card missing only goods_title_view still performs the nine earlier
    // lookups before failing.
    missingId: {
      id = R.id.goods_add_btn;
      ImageView goodsAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddBtn == null) {
        break missingId;
      }

      id = R.id.goods_card_bottom_space;
      View melteVioBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (melteVioBottomSpace == null) {
        break missingId;
      }

      id = R.id.goods_color_view;
      MelteVioColorView goodsColorView = ViewBindings.findChildViewById(rootView, id);
      if (goodsColorView == null) {
        break missingId;
      }

      id = R.id.goods_delete_btn;
      ImageView goodsDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsDeleteBtn == null) {
        break missingId;
      }

      id = R.id.goods_image_view;
      MelteVioImageView goodsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageView == null) {
        break missingId;
      }

      id = R.id.goods_price_view;
      MelteVioPriceView goodsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceView == null) {
        break missingId;
      }

      id = R.id.goods_sold_out_img;
      ImageView goodsSoldOutImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsSoldOutImg == null) {
        break missingId;
      }

      id = R.id.goods_sold_out_text;
      TextView goodsSoldOutText = ViewBindings.findChildViewById(rootView, id);
      if (goodsSoldOutText == null) {
        break missingId;
      }

      id = R.id.goods_tag_view;
      MelteVioTagView goodsTagView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagView == null) {
        break missingId;
      }

      id = R.id.goods_title_view;
      MelteVioSimpleTitleView goodsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleView == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so any View type can serve as the root.
      return new BizComponentMelteVioBinding(rootView, goodsAddBtn, melteVioBottomSpace,
          goodsColorView, goodsDeleteBtn, goodsImageView, goodsPriceView, goodsSoldOutImg,
          goodsSoldOutText, goodsTagView, goodsTitleView);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
