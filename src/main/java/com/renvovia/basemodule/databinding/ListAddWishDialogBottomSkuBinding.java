/*
 * Wraps the wish-list bottom dialog layout with its SKU picker in typed fields for the close icon,
 * goods image card, SKU scroll container, spacer, sale price text and bottom button. The inflate
 * overloads build the layout and pass its root to bind, which looks up all six children in a fixed
 * order. bind fails with an exception naming the first id it could not find, and the instance it
 * returns exposes the FrameLayout root through getRoot.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;
import com.renvovia.business.widget.sku.SkuSelectDialogScrollView;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class ListAddWishDialogBottomSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ThmGoodsImgCard gicGoods;

  @NonNull
  public final ImageView ivClose;

  /**
   * The assignment in bind casts to this app-specific class. A view with the matching id but of
   * another class throws ClassCastException there rather than the missing-id error.
   */
  @NonNull
  public final SkuSelectDialogScrollView skuContainer;

  @NonNull
  public final Space spaceImage;

  @NonNull
  public final TextView tvPriceSale;

  private ListAddWishDialogBottomSkuBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBottom, @NonNull ThmGoodsImgCard gicGoods, @NonNull ImageView ivClose,
      @NonNull SkuSelectDialogScrollView skuContainer, @NonNull Space spaceImage,
      @NonNull TextView tvPriceSale) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.gicGoods = gicGoods;
    this.ivClose = ivClose;
    this.skuContainer = skuContainer;
    this.spaceImage = spaceImage;
    this.tvPriceSale = tvPriceSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddWishDialogBottomSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddWishDialogBottomSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that parent only supplies layout params, and attaching is done by
    // addView. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_add_wish_dialog_bottom_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddWishDialogBottomSkuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and jumps past the return on null. id then names the
    // failed view when control reaches the throw.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.gic_goods;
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

      id = R.id.tv_price_sale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, since getRoot returns that type.
      return new ListAddWishDialogBottomSkuBinding((FrameLayout) rootView, btnBottom, gicGoods,
          ivClose, skuContainer, spaceImage, tvPriceSale);
    }
    // getResourceName gives the id's full package:type/entry name. For example, a missing
    // sku_container yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
