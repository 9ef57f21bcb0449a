/*
 * Wraps the view_goods_size_chart_table_item layout, whose root is one TextView exposed both as
 * tvItemText and through getRoot. inflate builds the tree, optionally attaches it to a parent, and
 * passes it to bind.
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

public final class ViewGoodsSizeChartTableItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemText;

  private ViewGoodsSizeChartTableItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsSizeChartTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsSizeChartTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_size_chart_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsSizeChartTableItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and tvItemText are the same view. Any other view type throws ClassCastException here,
    // before construction.
    TextView tvItemText = (TextView) rootView;

    return new ViewGoodsSizeChartTableItemBinding((TextView) rootView, tvItemText);
  }
}
