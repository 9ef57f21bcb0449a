/*
 * Binds a layout whose only bound view is its LinearLayout root. bind just null-checks and casts
 * the root, with no child lookups, so the only ways it can fail are a null root or a root of
 * another type.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.components.R;

public final class CompCartNoDataContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CompCartNoDataContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCartNoDataContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompCartNoDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_cart_no_data_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompCartNoDataContainerBinding bind(@NonNull View rootView) {
    // Kept as an explicit check because there are no child lookups that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new CompCartNoDataContainerBinding((LinearLayout) rootView);
  }
}
