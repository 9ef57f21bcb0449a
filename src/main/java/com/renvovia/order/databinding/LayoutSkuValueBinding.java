/*
 * Binds a layout whose root is itself the single TextView, so getRoot and tvSkuSize return one and
 * the same view. inflate creates the view, optionally adds it to parent, and hands it to bind,
 * which performs no child lookup.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.order.R;

public final class LayoutSkuValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSkuSize;

  private LayoutSkuValueBinding(@NonNull TextView rootView, @NonNull TextView tvSkuSize) {
    this.rootView = rootView;
    this.tvSkuSize = tvSkuSize;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkuValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkuValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sku_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkuValueBinding bind(@NonNull View rootView) {
    // With no lookup that can fail, this null check is bind's only guard on its input. A root that
    // is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSkuSize = (TextView) rootView;

    return new LayoutSkuValueBinding((TextView) rootView, tvSkuSize);
  }
}
