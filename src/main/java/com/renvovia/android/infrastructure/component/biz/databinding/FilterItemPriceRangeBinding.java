/*
 * Binds filter_item_price_range, a LinearLayout root holding two LimitedEditText inputs for the
 * start and end values. inflate builds the view detached, optionally adds it to a parent, and
 * hands it to bind. bind finds both inputs by id and fails with the missing id's resource name if
 * either is absent.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.business.widget.LimitedEditText;

public final class FilterItemPriceRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LimitedEditText etValueEnd;

  @NonNull
  public final LimitedEditText etValueStart;

  private FilterItemPriceRangeBinding(@NonNull LinearLayout rootView,
      @NonNull LimitedEditText etValueEnd, @NonNull LimitedEditText etValueStart) {
    this.rootView = rootView;
    this.etValueEnd = etValueEnd;
    this.etValueStart = etValueStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_item_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemPriceRangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The end field is checked before the start field, so when both are missing the message
      // names et_value_end.
      id = R.id.et_value_end;
      // The search covers the root's children and their descendants, never the root view itself.
      LimitedEditText etValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (etValueEnd == null) {
        break missingId;
      }

      id = R.id.et_value_start;
      LimitedEditText etValueStart = ViewBindings.findChildViewById(rootView, id);
      if (etValueStart == null) {
        break missingId;
      }

      // The root is cast only after both inputs are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FilterItemPriceRangeBinding((LinearLayout) rootView, etValueEnd, etValueStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
