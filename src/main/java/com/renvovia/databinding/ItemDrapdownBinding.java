/*
 * Binds a layout whose root is a single TextView, so there are no children to look up. The binding
 * just keeps that TextView and returns it from getRoot.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.R;

public final class ItemDrapdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDrapdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrapdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrapdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's LayoutParams while addView below handles attaching, so bind
    // always gets the TextView itself.
    View root = inflater.inflate(R.layout.item_drapdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrapdownBinding bind(@NonNull View rootView) {
    // Fails early with the argument name when bind is called directly with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new ItemDrapdownBinding((TextView) rootView);
  }
}
