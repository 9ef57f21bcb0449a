/*
 * Binds the price layout, a LinearLayout root holding a promotion price TextView and a sales price
 * TextView. inflate() builds R.layout.layout_goods_price and passes the root to bind().
 * layoutGoodsPrice is not looked up by id but is the root itself, so it and getRoot() return the
 * same object.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class LayoutGoodsPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutGoodsPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvSalesPrice;

  private LayoutGoodsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGoodsPrice, @NonNull TextView tvPromotionPrice,
      @NonNull TextView tvSalesPrice) {
    this.rootView = rootView;
    this.layoutGoodsPrice = layoutGoodsPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvSalesPrice = tvSalesPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsPriceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported; this field has no id of its
      // own, so it can never be the one named in the exception.
      LinearLayout layoutGoodsPrice = (LinearLayout) rootView;

      // If both price views are missing, the message names tv_promotion_price, because it is
      // checked first.
      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_price;
      TextView tvSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPrice == null) {
        break missingId;
      }

      return new LayoutGoodsPriceBinding((LinearLayout) rootView, layoutGoodsPrice,
          tvPromotionPrice, tvSalesPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
