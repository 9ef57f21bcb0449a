/*
 * Binds a layout made of a LinearLayout root and one ImageView. Either inflate overload inflates
 * the layout and calls bind. bind returns an instance only when the ImageView is present, so
 * ivGoods is never null. If the ImageView is missing, bind throws a NullPointerException that
 * names its ID.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsItemGoodsImageMultiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  private DetailsItemGoodsImageMultiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemGoodsImageMultiLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemGoodsImageMultiLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build LayoutParams; the attach flag passed there is
    // always false.
    View root = inflater.inflate(R.layout.details_item_goods_image_multi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemGoodsImageMultiLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_goods;
      // The search covers the views below rootView, not rootView itself, so giving iv_goods to the
      // root element would not satisfy this lookup.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DetailsItemGoodsImageMultiLayoutBinding((LinearLayout) rootView, ivGoods);
    }
    // id can only be iv_goods here, so the message reads the fixed prefix followed by a name
    // ending in id/iv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
