/*
 * Binds the filter bottom sheet menu layout. Its ConstraintLayout root holds a title, a
 * RecyclerView of items, and a RangeSeekBar with start and end labels. Both inflate overloads
 * create the root, attach it only on request, and call bind, which finds each required child by id
 * and stores them in final fields. A missing child makes bind throw a NullPointerException naming
 * the first absent id. A root that is not a ConstraintLayout fails at the cast instead.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.renvovia.android.infrastructure.component.biz.R;

public final class BizComponentAdapterFilterBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rangeEnd;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView rangeStart;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  private BizComponentAdapterFilterBottomSheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rangeEnd, @NonNull RangeSeekBar rangeSeekBar, @NonNull TextView rangeStart,
      @NonNull RecyclerView rvItems, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rangeEnd = rangeEnd;
    this.rangeSeekBar = rangeSeekBar;
    this.rangeStart = rangeStart;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentAdapterFilterBottomSheetMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentAdapterFilterBottomSheetMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attachment is done separately below, so the inflated root, not parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.biz_component_adapter_filter_bottom_sheet_menu, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on a null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentAdapterFilterBottomSheetMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it holds the first missing view. For
    // example, if range_end, range_seek_bar and range_start exist but rv_items does not, the
    // message names rv_items and tv_title is not checked.
    missingId: {
      id = R.id.range_end;
      TextView rangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeEnd == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.range_start;
      TextView rangeStart = ViewBindings.findChildViewById(rootView, id);
      if (rangeStart == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other view type throws
      // ClassCastException here, even when all five children were found.
      return new BizComponentAdapterFilterBottomSheetMenuBinding((ConstraintLayout) rootView, rangeEnd,
          rangeSeekBar, rangeStart, rvItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
