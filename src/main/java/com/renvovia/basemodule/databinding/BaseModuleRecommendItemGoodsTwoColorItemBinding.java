/*
 * Binds the goods color item layout, whose root is itself the single TextView. rootView and
 * tvGoodsColor therefore refer to the same object, and bind needs no child lookups.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class BaseModuleRecommendItemGoodsTwoColorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGoodsColor;

  private BaseModuleRecommendItemGoodsTwoColorItemBinding(@NonNull TextView rootView,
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
  public static BaseModuleRecommendItemGoodsTwoColorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleRecommendItemGoodsTwoColorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attach is false, parent only supplies layout params. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.base_module_recommend_item_goods_two_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleRecommendItemGoodsTwoColorItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding whose fields are both null
    // could be built from a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvGoodsColor = (TextView) rootView;
    return new BaseModuleRecommendItemGoodsTwoColorItemBinding((TextView) rootView, tvGoodsColor);
  }
}
