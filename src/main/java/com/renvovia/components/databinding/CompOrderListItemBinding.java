/*
 * Wraps the comp_order_list_item layout, whose root FrameLayout is also exposed as itemContent, so
 * both fields refer to one view. No child lookup is made, so bind only checks for null and casts.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.components.R;

public final class CompOrderListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContent;

  private CompOrderListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check throws an exception that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout itemContent = (FrameLayout) rootView;

    return new CompOrderListItemBinding((FrameLayout) rootView, itemContent);
  }
}
