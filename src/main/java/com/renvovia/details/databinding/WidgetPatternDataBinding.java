/*
 * Binds the pattern data widget, whose LinearLayout root holds a preview text and a top divider
 * wrapped in a nested binding. Both inflate overloads end in bind. bind resolves the text first
 * and the divider second, so when both are missing the exception names tvPattenPreview.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPatternDataBinding implements ViewBinding {
  /**
   * Unlike the other widgets in this package, this root is a LinearLayout, and getRoot returns
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPattenPreview;

  @NonNull
  public final GoodsDetailsWidgetSplitSpaceBinding vTopLine;

  private WidgetPatternDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPattenPreview, @NonNull GoodsDetailsWidgetSplitSpaceBinding vTopLine) {
    this.rootView = rootView;
    this.tvPattenPreview = tvPattenPreview;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPatternDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPatternDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(com.renvovia.details.R.layout.widget_pattern_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPatternDataBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      id = com.renvovia.details.R.id.tvPattenPreview;
      TextView tvPattenPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPattenPreview == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // The divider view is wrapped by the nested binding's own bind; exceptions from that call
      // are not caught here and reach the caller as they are.
      GoodsDetailsWidgetSplitSpaceBinding binding_vTopLine = GoodsDetailsWidgetSplitSpaceBinding.bind(vTopLine);

      // The root must really be a LinearLayout; any other type throws a ClassCastException at this
      // cast.
      return new WidgetPatternDataBinding((LinearLayout) rootView, tvPattenPreview, binding_vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
