/*
 * Binds the six required views of the item_order_confirm_trade_in layout, one of them a
 * ThmGoodsImgCard, under a ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind, which looks up each child by id and constructs the binding only when every
 * child is found. A single missing child aborts with a NullPointerException that names its
 * resource. The fields are final, so a binding stays tied to the one tree it was created from.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class ItemOrderConfirmTradeInBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckable;

  @NonNull
  public final ThmGoodsImgCard tgicGoods;

  @NonNull
  public final TextView tvDiscountRatio;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecifications;

  /**
   * Only bind calls this, after confirming that all six views exist.
   */
  private ItemOrderConfirmTradeInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckable, @NonNull ThmGoodsImgCard tgicGoods,
      @NonNull TextView tvDiscountRatio, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSpecifications) {
    this.rootView = rootView;
    this.ivCheckable = ivCheckable;
    this.tgicGoods = tgicGoods;
    this.tvDiscountRatio = tvDiscountRatio;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSpecifications = tvSpecifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmTradeInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller owns placing getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmTradeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching is done separately below,
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_confirm_trade_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, such as a view already inflated elsewhere.
   */
  @NonNull
  public static ItemOrderConfirmTradeInBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the block can report it; checks run
      // from iv_checkable to tv_specifications, and the first failure wins.
      id = R.id.iv_checkable;
      ImageView ivCheckable = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckable == null) {
        break missingId;
      }

      id = R.id.tgic_goods;
      ThmGoodsImgCard tgicGoods = ViewBindings.findChildViewById(rootView, id);
      if (tgicGoods == null) {
        break missingId;
      }

      id = R.id.tv_discount_ratio;
      TextView tvDiscountRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRatio == null) {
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

      id = R.id.tv_specifications;
      TextView tvSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifications == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all children
      // were found.
      return new ItemOrderConfirmTradeInBinding((ConstraintLayout) rootView, ivCheckable, tgicGoods,
          tvDiscountRatio, tvOriginPrice, tvPrice, tvSpecifications);
    }
    // Resolves the failed int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
