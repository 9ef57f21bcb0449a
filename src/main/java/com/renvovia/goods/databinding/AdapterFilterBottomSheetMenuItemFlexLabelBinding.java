/*
 * Binds a layout whose only view is a TextView, so the root and tvLabel are the same object.
 * inflate creates that view and hands it to bind, which wraps it without any id lookup.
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

public final class AdapterFilterBottomSheetMenuItemFlexLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no child views to look up.
   */
  @NonNull
  public final TextView tvLabel;

  private AdapterFilterBottomSheetMenuItemFlexLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemFlexLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemFlexLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView; the view returned here is
    // always the inflated TextView, never the parent.
    View root = inflater.inflate(R.layout.adapter_filter_bottom_sheet_menu_item_flex_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemFlexLabelBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and yield a binding that holds null fields, so a null root is
    // rejected here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView tvLabel = (TextView) rootView;

    return new AdapterFilterBottomSheetMenuItemFlexLabelBinding((TextView) rootView, tvLabel);
  }
}
