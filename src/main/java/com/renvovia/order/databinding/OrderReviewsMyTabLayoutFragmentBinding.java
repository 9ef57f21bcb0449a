/*
 * Holds the views of order_reviews_my_tab_layout_fragment: the LinearLayout root, plus a
 * RecyclerView and a SmartRefreshLayout found by id beneath it. inflate builds the tree and passes
 * it to bind. bind is the only caller of the private constructor, so every instance carries all
 * three views.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for order_reviews_my_tab_layout_fragment. Every listed view is required, so bind throws
 * instead of returning a binding with a null field.
 */
public final class OrderReviewsMyTabLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private OrderReviewsMyTabLayoutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewsMyTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsMyTabLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_reviews_my_tab_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewsMyTabLayoutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null check, so breaking out leaves id pointing at the first
    // view that is missing.
    int id;
    // When both lookups succeed, the method returns from inside the block, so the lines after it
    // run only after a break.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new OrderReviewsMyTabLayoutFragmentBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName yields the full package:type/entry name, so a missing refresh_layout is
    // reported by a name ending in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
