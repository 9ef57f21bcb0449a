/*
 * Inflates or wraps the comp_order_common_switch_country_container layout and exposes its root
 * FrameLayout twice, as getRoot() and as innerContainer, which are the same view. Both inflate
 * overloads end in bind, so bind is the one place where the root is checked and cast.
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

public final class CompOrderCommonSwitchCountryContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout innerContainer;

  private CompOrderCommonSwitchCountryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout innerContainer) {
    this.rootView = rootView;
    this.innerContainer = innerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderCommonSwitchCountryContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderCommonSwitchCountryContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false so that attaching stays under attachToParent, and attachToParent true with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.comp_order_common_switch_country_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderCommonSwitchCountryContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; the cast throws ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout innerContainer = (FrameLayout) rootView;

    return new CompOrderCommonSwitchCountryContainerBinding((FrameLayout) rootView, innerContainer);
  }
}
