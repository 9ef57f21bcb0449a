/*
 * Binds view_goods_recommend_sku_item, a layout whose root is a single TextView. bind casts that
 * root and stores it twice, once as the root and once as tvGoodsColor, so both fields name the
 * same view.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.details.R;

public final class ViewGoodsRecommendSkuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGoodsColor;

  private ViewGoodsRecommendSkuItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvGoodsColor) {
    this.rootView = rootView;
    this.tvGoodsColor = tvGoodsColor;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsRecommendSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsRecommendSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_recommend_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsRecommendSkuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the color text is the root itself. A root that is not a
    // TextView fails here with a ClassCastException.
    TextView tvGoodsColor = (TextView) rootView;

    return new ViewGoodsRecommendSkuItemBinding((TextView) rootView, tvGoodsColor);
  }
}
