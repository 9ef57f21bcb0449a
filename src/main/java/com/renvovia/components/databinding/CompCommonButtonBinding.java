/*
 * Wraps a layout whose root is itself the button container, so bind does no child lookups: it
 * casts the root to FrameLayout and uses that one view as both rootView and btnContainer.
 * Inflating passes false to the inflater and attaches with addView only when asked.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.components.R;

public final class CompCommonButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  private CompCommonButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCommonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_common_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompCommonButtonBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView", and a root that is not a FrameLayout fails the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout btnContainer = (FrameLayout) rootView;

    return new CompCommonButtonBinding((FrameLayout) rootView, btnContainer);
  }
}
