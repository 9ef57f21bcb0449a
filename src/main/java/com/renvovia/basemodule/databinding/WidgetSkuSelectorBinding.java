/*
 * Binds widget_sku_selector, a layout made of a single RecyclerView that serves as both the root
 * and rlvSkuSelector. The no-parent inflate delegates to the three-argument one, which delegates
 * to bind.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class WidgetSkuSelectorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlvSkuSelector;

  private WidgetSkuSelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlvSkuSelector) {
    this.rootView = rootView;
    this.rlvSkuSelector = rlvSkuSelector;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSkuSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSkuSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only lends layout params; when attachToParent is true the
    // view is added afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_sku_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSkuSelectorBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView when given null, despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the list itself, so one RecyclerView is stored twice; a root of any other
    // type fails this cast.
    RecyclerView rlvSkuSelector = (RecyclerView) rootView;

    return new WidgetSkuSelectorBinding((RecyclerView) rootView, rlvSkuSelector);
  }
}
