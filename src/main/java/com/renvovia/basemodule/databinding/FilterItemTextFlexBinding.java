/*
 * Wraps the filter_item_text_flex layout, a lone TextView root reachable both as tvFlex and
 * through getRoot. inflate builds it and optionally adds it to a parent, then bind checks for null
 * and casts.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class FilterItemTextFlexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFlex;

  private FilterItemTextFlexBinding(@NonNull TextView rootView, @NonNull TextView tvFlex) {
    this.rootView = rootView;
    this.tvFlex = tvFlex;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTextFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTextFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params. Attaching then
    // happens through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.filter_item_text_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTextFlexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A root that is not a TextView throws ClassCastException.
    TextView tvFlex = (TextView) rootView;

    return new FilterItemTextFlexBinding((TextView) rootView, tvFlex);
  }
}
