/*
 * Binds the view_sku_style_value_item layout, whose root is itself the only TextView, so getRoot
 * and tvValue return the same view; both inflate overloads end in bind, which does the cast.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class ViewSkuStyleValueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValue;

  private ViewSkuStyleValueItemBinding(@NonNull TextView rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkuStyleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkuStyleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params, and attaches by hand
    // afterwards; a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_sku_style_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkuStyleValueItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView even though the parameter is annotated
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the value TextView itself, so one view object fills both fields; a root of any
    // other type fails this cast.
    TextView tvValue = (TextView) rootView;

    return new ViewSkuStyleValueItemBinding((TextView) rootView, tvValue);
  }
}
