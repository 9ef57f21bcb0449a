/*
 * Binds the item_home_module_count_down layout, whose ConstraintLayout root is exposed twice, as
 * rootView and as moduleBackground, with a TextView subtitle and a UucCountDownView text beneath
 * it. The inflate overloads funnel into bind, which looks up the two children in order and throws
 * NullPointerException naming the first one not found.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucCountDownView;
import com.renvovia.home.R;

public final class ItemHomeModuleCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: it references the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout moduleBackground;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final UucCountDownView text;

  private ItemHomeModuleCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moduleBackground, @NonNull TextView subtitle,
      @NonNull UucCountDownView text) {
    this.rootView = rootView;
    this.moduleBackground = moduleBackground;
    this.subtitle = subtitle;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_module_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so no lookup can fail for this field. A root of another type
      // throws ClassCastException here, before any search.
      ConstraintLayout moduleBackground = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      // Breaking out leaves id set to R.id.subtitle, which the code after the block turns into a
      // resource name for the error message.
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      UucCountDownView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemHomeModuleCountDownBinding((ConstraintLayout) rootView, moduleBackground,
          subtitle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
