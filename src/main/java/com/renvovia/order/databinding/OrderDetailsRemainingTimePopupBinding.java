/*
 * Wraps an inflated order_details_remaining_time_popup tree, whose root is a LinearLayout, and
 * returns that root through getRoot; inflate builds the views and hands them to bind, which wraps
 * them without looking anything up.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.order.R;

/**
 * View binding for order_details_remaining_time_popup. The layout binds only its root view.
 */
public final class OrderDetailsRemainingTimePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderDetailsRemainingTimePopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsRemainingTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsRemainingTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params without attaching it. Attaching is
    // left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_remaining_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsRemainingTimePopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that isn't a LinearLayout fails this cast with ClassCastException.
    return new OrderDetailsRemainingTimePopupBinding((LinearLayout) rootView);
  }
}
