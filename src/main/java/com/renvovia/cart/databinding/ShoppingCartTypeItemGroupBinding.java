/*
 * Binds a layout whose root is itself the only required view. bind casts the root to LinearLayout
 * and stores it both as the root and as llContainer, so no child lookup happens and no view can be
 * reported as missing.
 */
package com.renvovia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.cart.R;

public final class ShoppingCartTypeItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private ShoppingCartTypeItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartTypeItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartTypeItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_cart_type_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartTypeItemGroupBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Without this check, casting null would succeed, and
    // the binding would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer and getRoot return the same object; a root of any other type throws
    // ClassCastException here.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new ShoppingCartTypeItemGroupBinding((LinearLayout) rootView, llContainer);
  }
}
