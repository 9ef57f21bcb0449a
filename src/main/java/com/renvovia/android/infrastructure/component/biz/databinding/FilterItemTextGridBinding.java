/*
 * Binds filter_item_text_grid, a layout holding a single TextView that acts as both root and
 * tvGrid. Each inflate path creates the view detached, attaches it to a parent on request, and
 * finishes in bind, which rejects null and casts.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;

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
    // Inflated with attachToRoot false, so the parent gives only layout params; addView then needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item_text_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTextGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvGrid is the root itself; a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView tvGrid = (TextView) rootView;

    return new FilterItemTextGridBinding((TextView) rootView, tvGrid);
  }
}
