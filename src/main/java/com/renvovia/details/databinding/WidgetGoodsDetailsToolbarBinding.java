/*
 * Holds typed references to the goods-details toolbar layout's ConstraintLayout root and its seven
 * child views, so callers use fields instead of repeated lookups. Both inflate overloads load the
 * layout and pass the root to bind. bind can also be called directly on a root inflated elsewhere.
 * It resolves each child in a fixed order and builds an instance only when every child is present;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.renvovia.details.databinding;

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

public final class WidgetGoodsDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarCart;

  @NonNull
  public final ImageView ivToolbarCustomService;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final TextView tvCartItemCount;

  @NonNull
  public final TextView tvCustomServiceUnreadNum;

  @NonNull
  public final View vBg;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * all seven children are non-null; the final fields are set once here.
   */
  private WidgetGoodsDetailsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToolbarCart, @NonNull ImageView ivToolbarCustomService,
      @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarSearch,
      @NonNull TextView tvCartItemCount, @NonNull TextView tvCustomServiceUnreadNum,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivToolbarCart = ivToolbarCart;
    this.ivToolbarCustomService = ivToolbarCustomService;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarSearch = ivToolbarSearch;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCustomServiceUnreadNum = tvCustomServiceUnreadNum;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build the root's layout
    // params from the parent without attaching it; attaching happens just below, only on request.
    View root = inflater.inflate(com.renvovia.details.R.layout.widget_goods_details_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsDetailsToolbarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. If the cart icon is found but
      // ivToolbarCustomService is not, id still holds R.id.ivToolbarCustomService when the block
      // is left, so the message names that resource.
      id = com.renvovia.details.R.id.ivToolbarCart;
      ImageView ivToolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarCart == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.ivToolbarCustomService;
      ImageView ivToolbarCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarCustomService == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.ivToolbarLeft;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.ivToolbarSearch;
      ImageView ivToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSearch == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.tvCartItemCount;
      TextView tvCartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCount == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.tvCustomServiceUnreadNum;
      TextView tvCustomServiceUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomServiceUnreadNum == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, even after every child was found.
      return new WidgetGoodsDetailsToolbarBinding((ConstraintLayout) rootView, ivToolbarCart,
          ivToolbarCustomService, ivToolbarLeft, ivToolbarSearch, tvCartItemCount,
          tvCustomServiceUnreadNum, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
