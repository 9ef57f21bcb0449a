/*
 * Binds the loki_cart_fragment layout to typed fields: a LinearLayout root holding a StateLayout,
 * a FrameLayout content area and a RenvoviaToolbar. Inflating always goes through bind, which
 * checks the three children in a fixed order and fails on the first one it cannot find.
 */
package com.renvovia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.cart.R;

public final class LokiCartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateLayout lokiCartStateView;

  @NonNull
  public final FrameLayout myContent;

  @NonNull
  public final RenvoviaToolbar toolBar;

  private LokiCartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StateLayout lokiCartStateView, @NonNull FrameLayout myContent,
      @NonNull RenvoviaToolbar toolBar) {
    this.rootView = rootView;
    this.lokiCartStateView = lokiCartStateView;
    this.myContent = myContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view and
    // not the parent. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.loki_cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiCartFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order state view, content, toolbar. If both my_content and toolBar
    // are missing, id still holds my_content when the block is left, so only that name is
    // reported.
    missingId: {
      id = R.id.loki_cart_state_view;
      StateLayout lokiCartStateView = ViewBindings.findChildViewById(rootView, id);
      if (lokiCartStateView == null) {
        break missingId;
      }

      id = R.id.my_content;
      FrameLayout myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new LokiCartFragmentBinding((LinearLayout) rootView, lokiCartStateView, myContent,
          toolBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
