/*
 * Binds the country-selection item layout to typed references for its four required children. Both
 * inflate overloads end in bind. bind either returns an instance with every field set or throws,
 * so a caller never sees a null child field.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleDialogCenterCountrySelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCountrySelect;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final TextView tvCountryName;

  private BaseModuleDialogCenterCountrySelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCountrySelect, @NonNull ImageView ivCountryIcon,
      @NonNull View lineSplit, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.btnCountrySelect = btnCountrySelect;
    this.ivCountryIcon = ivCountryIcon;
    this.lineSplit = lineSplit;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleDialogCenterCountrySelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleDialogCenterCountrySelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent only supplies layout params here. The root is added by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_module_dialog_center_country_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleDialogCenterCountrySelectItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent child in field order.
    // For example, if btn_country_select is found but iv_country_icon is not, the message names
    // iv_country_icon.
    missingId: {
      id = R.id.btn_country_select;
      ImageView btnCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCountrySelect == null) {
        break missingId;
      }

      id = R.id.iv_country_icon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children were found.
      return new BaseModuleDialogCenterCountrySelectItemBinding((ConstraintLayout) rootView,
          btnCountrySelect, ivCountryIcon, lineSplit, tvCountryName);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
