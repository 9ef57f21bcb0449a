/*
 * Holds the views of the layout_size_chart_table layout: a ConstraintLayout root with a
 * RecyclerView and two TextViews. bind looks up each child by ID and throws with the resource name
 * of the first one missing. Both inflate overloads end in bind, so a layout lacking one of these
 * IDs fails at inflation time.
 */
package com.renvovia.basemodule.databinding;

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

import com.renvovia.basemodule.R;

public final class LayoutSizeChartTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvTable;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvIn;

  private LayoutSizeChartTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvTable, @NonNull TextView tvCm, @NonNull TextView tvIn) {
    this.rootView = rootView;
    this.rlvTable = rlvTable;
    this.tvCm = tvCm;
    this.tvIn = tvIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSizeChartTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSizeChartTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. With attachToParent true the root is
    // added via addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_size_chart_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSizeChartTableBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // Order matters for the error: rlv_table is checked first, so if it and tv_in are both absent
    // the message names rlv_table.
    missingId: {
      id = R.id.rlv_table;
      RecyclerView rlvTable = ViewBindings.findChildViewById(rootView, id);
      if (rlvTable == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      return new LayoutSizeChartTableBinding((ConstraintLayout) rootView, rlvTable, tvCm, tvIn);
    }
    // id still holds the failed lookup here. getResourceName throws Resources.NotFoundException if
    // the root's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
