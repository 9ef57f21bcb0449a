/*
 * Binds a layout whose only named view is its ConstraintLayout root. bind therefore does no child
 * lookups; it just checks and casts the given view.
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

public final class BizComponentRateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores the same cast view in this field and in rootView, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout bizComponentRateRoot;

  private BizComponentRateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bizComponentRateRoot) {
    this.rootView = rootView;
    this.bizComponentRateRoot = bizComponentRateRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentRateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentRateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biz_component_rate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentRateActivityBinding bind(@NonNull View rootView) {
    // This check makes a null view fail with a message naming the argument. Without it, null would
    // pass both casts, since casting null succeeds, and yield a binding with null fields. A
    // non-null view that is not a ConstraintLayout still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout bizComponentRateRoot = (ConstraintLayout) rootView;

    return new BizComponentRateActivityBinding((ConstraintLayout) rootView, bizComponentRateRoot);
  }
}
