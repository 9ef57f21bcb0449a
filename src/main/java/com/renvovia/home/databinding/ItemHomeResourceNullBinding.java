/*
 * Binds the item_home_resource_null layout, which exposes no child views, only its
 * ConstraintLayout root. bind has nothing to look up, so it only checks and casts the root.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvovia.home.R;

public final class ItemHomeResourceNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeResourceNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeResourceNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeResourceNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_resource_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeResourceNullBinding bind(@NonNull View rootView) {
    // An explicit check, because no child lookup would otherwise touch rootView. A null root
    // throws NullPointerException with the message rootView instead of producing a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ItemHomeResourceNullBinding((ConstraintLayout) rootView);
  }
}
