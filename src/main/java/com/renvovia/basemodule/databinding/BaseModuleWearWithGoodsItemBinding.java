/*
 * Holds typed references to the views of the base_module_wear_with_goods_item layout, a
 * ConstraintLayout root with eight required children. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each child by ID and builds the holder only when all
 * eight are found; otherwise it throws. Every field is final, so each reference stays fixed to the
 * view found at bind time.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleWearWithGoodsItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object bind receives, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wearWithAdd;

  @NonNull
  public final TextView wearWithDiscount;

  @NonNull
  public final ImageView wearWithFavorite;

  @NonNull
  public final FrameLayout wearWithGoodsFrame;

  @NonNull
  public final ImageView wearWithGoodsImage;

  @NonNull
  public final TextView wearWithPriceOriginal;

  @NonNull
  public final TextView wearWithPriceShow;

  @NonNull
  public final ImageView wearWithVipImage;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private BaseModuleWearWithGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wearWithAdd, @NonNull TextView wearWithDiscount,
      @NonNull ImageView wearWithFavorite, @NonNull FrameLayout wearWithGoodsFrame,
      @NonNull ImageView wearWithGoodsImage, @NonNull TextView wearWithPriceOriginal,
      @NonNull TextView wearWithPriceShow, @NonNull ImageView wearWithVipImage) {
    this.rootView = rootView;
    this.wearWithAdd = wearWithAdd;
    this.wearWithDiscount = wearWithDiscount;
    this.wearWithFavorite = wearWithFavorite;
    this.wearWithGoodsFrame = wearWithGoodsFrame;
    this.wearWithGoodsImage = wearWithGoodsImage;
    this.wearWithPriceOriginal = wearWithPriceOriginal;
    this.wearWithPriceShow = wearWithPriceShow;
    this.wearWithVipImage = wearWithVipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static BaseModuleWearWithGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater only to produce matching layout params.
   * Attaching is done separately with addView, so bind always receives the layout root rather than
   * the parent. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static BaseModuleWearWithGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_wear_with_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleWearWithGoodsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // The label lets any failed lookup jump straight to the error path below, with id still
    // holding the ID that failed. Lookups run in the order shown, so if wear_with_add and
    // wear_with_vip_image are both absent, only wear_with_add is reported.
    missingId: {
      id = R.id.wear_with_add;
      TextView wearWithAdd = ViewBindings.findChildViewById(rootView, id);
      if (wearWithAdd == null) {
        break missingId;
      }

      id = R.id.wear_with_discount;
      TextView wearWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (wearWithDiscount == null) {
        break missingId;
      }

      id = R.id.wear_with_favorite;
      ImageView wearWithFavorite = ViewBindings.findChildViewById(rootView, id);
      if (wearWithFavorite == null) {
        break missingId;
      }

      id = R.id.wear_with_goods_frame;
      FrameLayout wearWithGoodsFrame = ViewBindings.findChildViewById(rootView, id);
      if (wearWithGoodsFrame == null) {
        break missingId;
      }

      id = R.id.wear_with_goods_image;
      ImageView wearWithGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (wearWithGoodsImage == null) {
        break missingId;
      }

      id = R.id.wear_with_price_original;
      TextView wearWithPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (wearWithPriceOriginal == null) {
        break missingId;
      }

      id = R.id.wear_with_price_show;
      TextView wearWithPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (wearWithPriceShow == null) {
        break missingId;
      }

      id = R.id.wear_with_vip_image;
      ImageView wearWithVipImage = ViewBindings.findChildViewById(rootView, id);
      if (wearWithVipImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BaseModuleWearWithGoodsItemBinding((ConstraintLayout) rootView, wearWithAdd,
          wearWithDiscount, wearWithFavorite, wearWithGoodsFrame, wearWithGoodsImage,
          wearWithPriceOriginal, wearWithPriceShow, wearWithVipImage);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
