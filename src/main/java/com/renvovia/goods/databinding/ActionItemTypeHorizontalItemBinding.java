/*
 * Wraps the action_item_type_horizontal_item layout: a RelativeLayout root with an ImageView
 * ivGoods and a TextView tvGoodsName beneath it. inflate builds the tree without attaching,
 * optionally adds it to the parent and calls bind. bind finds each child by id and returns a
 * binding only when both are present; otherwise it throws.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ActionItemTypeHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  private ActionItemTypeHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_type_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so breaking out of this block leaves the id of the
    // first missing view. For example, if ivGoods is found but tv_goods_name is not, the message
    // names tv_goods_name's resource.
    missingId: {
      id = R.id.ivGoods;
      // ViewBindings.findChildViewById looks among the root's descendants and returns null when
      // nothing carries the id.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ActionItemTypeHorizontalItemBinding((RelativeLayout) rootView, ivGoods,
          tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
