/*
 * Wraps category_left_item_new, whose whole layout is a single TextView, so the binding's root and
 * its tvName field are the same view. Inflation goes through bind like the other bindings, but
 * bind performs no child lookup.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

public final class CategoryLeftItemNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private CategoryLeftItemNewBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLeftItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLeftItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_left_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLeftItemNewBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups in larger bindings, so a null
    // view is reported with the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root is the named view. A root of any other type fails this
    // cast with a ClassCastException.
    TextView tvName = (TextView) rootView;

    return new CategoryLeftItemNewBinding((TextView) rootView, tvName);
  }
}
