/*
 * Wraps the filter_item_text_grid layout, whose root is one TextView exposed both as tvGrid and by
 * getRoot. bind checks the view for null, then casts it; inflate feeds it a freshly inflated tree.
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

public final class FilterItemTextGridBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGrid;

  private FilterItemTextGridBinding(@NonNull TextView rootView, @NonNull TextView tvGrid) {
    this.rootView = rootView;
    this.tvGrid = tvGrid;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_text_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTextGridBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check stops a holder with null fields from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvGrid and the root are one object. A root of another type fails here with
    // ClassCastException.
    TextView tvGrid = (TextView) rootView;

    return new FilterItemTextGridBinding((TextView) rootView, tvGrid);
  }
}
