/*
 * Binds the loki_box_layout layout, whose root is itself the RecyclerView. bind does no child
 * lookups; it casts the root and stores it twice, as rootView and rvNode. inflate loads the layout
 * detached and adds it to the parent only when asked.
 */
package com.renvovia.loki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvovia.loki.R;

public final class LokiBoxLayoutBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvNode;

  private LokiBoxLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvNode) {
    this.rootView = rootView;
    this.rvNode = rvNode;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loki_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiBoxLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rvNode = (RecyclerView) rootView;

    return new LokiBoxLayoutBinding((RecyclerView) rootView, rvNode);
  }
}
