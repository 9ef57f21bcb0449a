/*
 * Wraps category_right_item_new_normal_goods, a RelativeLayout root holding a FrameLayout, an
 * image view and a text view, and exposes the root again as rlContent. Each inflate overload
 * inflates the layout, attaches it only on request and returns the result of bind. bind resolves
 * the three children in order and either returns a complete binding or throws naming the first one
 * that is absent.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class CategoryRightItemNewNormalGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGoodsImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Bound from iv_name and typed as a TextView, so callers set text on it.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final RelativeLayout rlContent;

  private CategoryRightItemNewNormalGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGoodsImage, @NonNull ImageView ivImage, @NonNull TextView ivName,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.flGoodsImage = flGoodsImage;
    this.ivImage = ivImage;
    this.ivName = ivName;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRightItemNewNormalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRightItemNewNormalGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_right_item_new_normal_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRightItemNewNormalGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is fl_goods_image, iv_image, iv_name. For example, if iv_image is absent, id
    // holds the iv_image id when the block is left and iv_name is never searched.
    missingId: {
      id = R.id.fl_goods_image;
      FrameLayout flGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // Reused from the root without a lookup, so it needs no id and cannot trigger the
      // missing-view exception.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Reached only when all three children are non-null. The root cast throws if the layout root
      // is not a RelativeLayout.
      return new CategoryRightItemNewNormalGoodsBinding((RelativeLayout) rootView, flGoodsImage,
          ivImage, ivName, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
