/*
 * Binds a layout that is a single TextView, exposed both as the root and as tvLabel, which are the
 * same object. inflate creates the view and hands it to bind, which only null-checks and casts it,
 * since there are no children to resolve by id.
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

public final class AdapterFilterBottomSheetMenuItemMatrixLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView tvLabel;

  private AdapterFilterBottomSheetMenuItemMatrixLabelBinding(@NonNull TextView rootView,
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
  public static AdapterFilterBottomSheetMenuItemMatrixLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemMatrixLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated TextView is returned rather than parent because attachToRoot is false; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_filter_bottom_sheet_menu_item_matrix_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBottomSheetMenuItemMatrixLabelBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would succeed and yield a binding holding
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvLabel = (TextView) rootView;

    return new AdapterFilterBottomSheetMenuItemMatrixLabelBinding((TextView) rootView, tvLabel);
  }
}
