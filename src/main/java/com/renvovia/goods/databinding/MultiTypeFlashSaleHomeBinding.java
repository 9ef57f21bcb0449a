/*
 * Binds the multi_type_flash_sale_home layout to typed fields so callers reach its countdown,
 * background, list, indicator and text views without repeated lookups. Both inflate methods build
 * the view tree and hand it to bind, which finds each required child in a fixed order. If a child
 * is absent, bind stops and throws with that child's resource name; otherwise it calls the private
 * constructor. The object only holds references and adds no listeners or state, and getRoot
 * returns the very view passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.CountDownView;
import com.renvovia.business.widget.RecyclerViewIndicator;
import com.renvovia.goods.R;

public final class MultiTypeFlashSaleHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final RecyclerViewIndicator indicatorContainer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Not found as a child: bind stores the root itself here, so this field and getRoot() refer to
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout llRootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainerTop;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvShopNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every required view has been found non-null.
   */
  private MultiTypeFlashSaleHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownView countDownView, @NonNull RecyclerViewIndicator indicatorContainer,
      @NonNull ImageView ivBackground, @NonNull RelativeLayout llRootContainer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContainerTop,
      @NonNull TextView tvCountDownTitle, @NonNull TextView tvShopNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.indicatorContainer = indicatorContainer;
    this.ivBackground = ivBackground;
    this.llRootContainer = llRootContainer;
    this.recyclerView = recyclerView;
    this.rlContainerTop = rlContainerTop;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvShopNow = tvShopNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTypeFlashSaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for,
    // so layout_ attributes on the root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTypeFlashSaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for the
    // parent's type while leaving attachment to the next step; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.multi_type_flash_sale_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTypeFlashSaleHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // missing view. Because lookups run in declaration order, if both count_down_view and tv_title
    // were absent only count_down_view would be reported.
    missingId: {
      id = R.id.count_down_view;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      RecyclerViewIndicator indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, so the root is taken directly rather than looked up.
      RelativeLayout llRootContainer = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_container_top;
      RelativeLayout rlContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerTop == null) {
        break missingId;
      }

      id = R.id.tv_count_down_title;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_now;
      TextView tvShopNow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MultiTypeFlashSaleHomeBinding((RelativeLayout) rootView, countDownView,
          indicatorContainer, ivBackground, llRootContainer, recyclerView, rlContainerTop,
          tvCountDownTitle, tvShopNow, tvTitle);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so the message names
    // the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
