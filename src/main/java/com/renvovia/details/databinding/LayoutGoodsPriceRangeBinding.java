/*
 * Binds the price-range layout, a LinearLayout root holding a promotion range TextView and a sales
 * range TextView. inflate() builds R.layout.layout_goods_price_range and passes the root to
 * bind(), which finds the two text views by id. layoutGoodsPriceRange is the root itself, so it
 * and getRoot() return one object.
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

public final class LayoutGoodsPriceRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout layoutGoodsPriceRange;

  @NonNull
  public final TextView tvPromotionPriceRange;

  @NonNull
  public final TextView tvSalesPriceRange;

  private LayoutGoodsPriceRangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGoodsPriceRange, @NonNull TextView tvPromotionPriceRange,
      @NonNull TextView tvSalesPriceRange) {
    this.rootView = rootView;
    this.layoutGoodsPriceRange = layoutGoodsPriceRange;
    this.tvPromotionPriceRange = tvPromotionPriceRange;
    this.tvSalesPriceRange = tvSalesPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsPriceRangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    missingId: {
      // Casting the root first means a root of another type throws ClassCastException before
      // either child is looked up, and this field can never be named in the missing-view message.
      LinearLayout layoutGoodsPriceRange = (LinearLayout) rootView;

      // With both range views missing, the error names tv_promotion_price_range, since it is
      // looked up before the sales one.
      id = R.id.tv_promotion_price_range;
      TextView tvPromotionPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_sales_price_range;
      TextView tvSalesPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPriceRange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time, so rootView and layoutGoodsPriceRange end
      // up holding the same view.
      return new LayoutGoodsPriceRangeBinding((LinearLayout) rootView, layoutGoodsPriceRange,
          tvPromotionPriceRange, tvSalesPriceRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
