/*
 * View binding for loki_item_order_list_filter_options, whose root is itself a single TextView.
 * inflate inflates the layout detached, optionally adds it to the parent, then hands the view to
 * bind, which wraps it. There is no data variable, so callers write to tvLabel directly.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.components.R;

public final class BraveRaOrderListFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private BraveRaOrderListFilterOptionsBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BraveRaOrderListFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraveRaOrderListFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that addView below does the attaching, while a non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.loki_item_order_list_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraveRaOrderListFilterOptionsBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an exception that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root, cast to TextView, is the label.
    TextView tvLabel = (TextView) rootView;

    return new BraveRaOrderListFilterOptionsBinding((TextView) rootView, tvLabel);
  }
}
