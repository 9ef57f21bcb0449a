/*
 * Wraps category_right_item_title, a layout whose only view is a TextView, so getRoot and tvTitle
 * are the same object. Both inflate overloads inflate it, add it to the parent only on request and
 * pass it to bind, which checks and casts the root.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

public final class CategoryRightItemTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private CategoryRightItemTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRightItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRightItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_right_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRightItemTitleBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name. Unlike bindings that search for children,
    // there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws a ClassCastException here instead of a missing-view error.
    TextView tvTitle = (TextView) rootView;

    return new CategoryRightItemTitleBinding((TextView) rootView, tvTitle);
  }
}
