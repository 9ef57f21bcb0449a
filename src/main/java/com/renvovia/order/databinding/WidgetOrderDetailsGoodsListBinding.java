/*
 * Binds the order-details goods list, whose layout root is itself the RecyclerView. rvGoodsList
 * and getRoot therefore return the same object, and bind needs no child lookups and has no
 * missing-view error.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvovia.order.R;

public final class WidgetOrderDetailsGoodsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGoodsList;

  private WidgetOrderDetailsGoodsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDetailsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDetailsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.widget_order_details_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDetailsGoodsListBinding bind(@NonNull View rootView) {
    // This is the only null check, because no child lookup exists that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rvGoodsList = (RecyclerView) rootView;

    return new WidgetOrderDetailsGoodsListBinding((RecyclerView) rootView, rvGoodsList);
  }
}
