/*
 * Wraps the biz_component_switch_country layout, exposing only its ConstraintLayout root and no
 * child views. inflate builds the view detached, adds it to the parent when asked, and passes it
 * to bind, which checks for null and casts.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;

public final class BizComponentSwitchCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BizComponentSwitchCountryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentSwitchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentSwitchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.biz_component_switch_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentSwitchCountryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the only failure besides a null root is a ClassCastException
    // when the root is not a ConstraintLayout.
    return new BizComponentSwitchCountryBinding((ConstraintLayout) rootView);
  }
}
