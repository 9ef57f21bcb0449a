/*
 * View binding for the base_module_bottom_select_item layout: a ConstraintLayout root with one
 * icon and one text view. bind checks the icon first and then the text, returns a binding only
 * when both exist, and otherwise throws a NullPointerException naming the missing id.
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

public final class BaseModuleBottomSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectItemIcon;

  @NonNull
  public final TextView selectItemText;

  private BaseModuleBottomSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectItemIcon, @NonNull TextView selectItemText) {
    this.rootView = rootView;
    this.selectItemIcon = selectItemIcon;
    this.selectItemText = selectItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand afterwards, because
    // inflating with attach true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.base_module_bottom_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleBottomSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_item_icon;
      // ViewBindings.findChildViewById searches the views inside rootView, not rootView itself,
      // and returns null when nothing matches.
      ImageView selectItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIcon == null) {
        break missingId;
      }

      id = R.id.select_item_text;
      TextView selectItemText = ViewBindings.findChildViewById(rootView, id);
      if (selectItemText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; passing any other view to bind
      // throws ClassCastException here.
      return new BaseModuleBottomSelectItemBinding((ConstraintLayout) rootView, selectItemIcon,
          selectItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
