/*
 * Holds typed references to a popup layout made of a LinearLayout root, a plain blank View and a
 * RecyclerView. The views are looked up by id, and bind throws as soon as one of them is missing.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class PopOrderListStateTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rvOptionsBlank;

  @NonNull
  public final RecyclerView rvOptionsRecyclerView;

  private PopOrderListStateTagBinding(@NonNull LinearLayout rootView, @NonNull View rvOptionsBlank,
      @NonNull RecyclerView rvOptionsRecyclerView) {
    this.rootView = rootView;
    this.rvOptionsBlank = rvOptionsBlank;
    this.rvOptionsRecyclerView = rvOptionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderListStateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderListStateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view itself; parent only provides layout
    // parameters, and attaching happens below. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_order_list_state_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderListStateTagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.rv_options_blank;
      View rvOptionsBlank = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionsBlank == null) {
        break missingId;
      }

      id = R.id.rv_options_recycler_view;
      RecyclerView rvOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a different root type fails with
      // ClassCastException.
      return new PopOrderListStateTagBinding((LinearLayout) rootView, rvOptionsBlank,
          rvOptionsRecyclerView);
    }
    // The message names the missing view by its resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
