/*
 * Binds the four required views of the item_order_packages_goods layout, a View, two ImageViews
 * and a TextView, under a ConstraintLayout root. The inflate overloads create the tree and call
 * bind. bind finds each child by id and builds the binding only if every child exists, otherwise
 * it throws naming the first absent one. The references are final, so one binding maps onto one
 * tree.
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

public final class ItemOrderPackagesGoodsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cover;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivIndicatorMore;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it found.
   */
  private ItemOrderPackagesGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View cover,
      @NonNull ImageView ivGoods, @NonNull ImageView ivIndicatorMore,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivGoods = ivGoods;
    this.ivIndicatorMore = ivIndicatorMore;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPackagesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPackagesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params; when attachToParent is true it must also be
    // non-null, because the root is added below.
    View root = inflater.inflate(R.layout.item_order_packages_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of item_order_packages_goods.
   */
  @NonNull
  public static ItemOrderPackagesGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run cover, iv_goods, iv_indicator_more, tv_count, and id keeps the first one that
      // fails.
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_indicator_more;
      ImageView ivIndicatorMore = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorMore == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here.
      return new ItemOrderPackagesGoodsBinding((ConstraintLayout) rootView, cover, ivGoods,
          ivIndicatorMore, tvCount);
    }
    // Turns the failed id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
