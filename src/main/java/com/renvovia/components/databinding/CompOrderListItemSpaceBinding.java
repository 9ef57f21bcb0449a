/*
 * Wraps the comp_order_list_item_space layout, whose root is a LinearLayout and which binds no
 * child views. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind, which only checks and casts the root.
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

public final class CompOrderListItemSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CompOrderListItemSpaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_order_list_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemSpaceBinding bind(@NonNull View rootView) {
    // The only check here, since there are no child IDs to look up; a root that is not a
    // LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CompOrderListItemSpaceBinding((LinearLayout) rootView);
  }
}
