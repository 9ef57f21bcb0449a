/*
 * Gives typed access to the home_type_item_end_flash layout: a LinearLayout root with a goods
 * image and a price text. The inflate overloads create the tree and hand it to bind. bind checks
 * the image first, then the price, and throws naming the first one it cannot find.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class HomeTypeItemEndFlashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final TextView tvGoodsPrice;

  private HomeTypeItemEndFlashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llViewMore, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llViewMore = llViewMore;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeItemEndFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeItemEndFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is left to the branch below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_type_item_end_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeItemEndFlashBinding bind(@NonNull View rootView) {
    int id;
    // The break path relies on id holding the last ID tried. If both children are absent, the
    // message names iv_goods only, because checking stops at the first miss.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // llViewMore is the root itself, not a child, so no lookup or null check is needed. It is
      // the same object that getRoot returns, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llViewMore = (LinearLayout) rootView;

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new HomeTypeItemEndFlashBinding((LinearLayout) rootView, ivGoods, llViewMore,
          tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
