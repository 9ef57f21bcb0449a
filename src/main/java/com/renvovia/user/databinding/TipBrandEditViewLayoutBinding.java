/*
 * Wraps the tip_brand_edit_view_layout tree, whose root must be a LinearLayout, and exposes its
 * BrandEditView and TextView as final fields. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the holder only when every lookup succeeds, so an instance never
 * holds a null view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandEditView;

public final class TipBrandEditViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandEditView edBrand;

  @NonNull
  public final TextView tvTip;

  private TipBrandEditViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BrandEditView edBrand, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.edBrand = edBrand;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipBrandEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipBrandEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToRoot stays false. With
    // true, the inflater would return the parent instead of the layout root. The root is added by
    // hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tip_brand_edit_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipBrandEditViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_brand;
      // The generic lookup takes its type from this assignment. A view under ed_brand that is not
      // a BrandEditView throws ClassCastException here rather than reaching the missing-view
      // error.
      BrandEditView edBrand = ViewBindings.findChildViewById(rootView, id);
      if (edBrand == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root type throws ClassCastException.
      return new TipBrandEditViewLayoutBinding((LinearLayout) rootView, edBrand, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
