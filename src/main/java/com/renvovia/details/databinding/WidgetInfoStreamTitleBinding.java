/*
 * Binds a layout whose only referenced child is a top divider, exposed as a nested
 * GoodsDetailsWidgetSplitSpaceBinding next to the ConstraintLayout root. inflate loads the layout
 * and delegates to bind. When the vTopLine child is absent, bind throws a NullPointerException
 * naming that ID.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetInfoStreamTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsDetailsWidgetSplitSpaceBinding vTopLine;

  private WidgetInfoStreamTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsDetailsWidgetSplitSpaceBinding vTopLine) {
    this.rootView = rootView;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoStreamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoStreamTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when a non-null
    // parent is given with attachToParent true.
    View root = inflater.inflate(com.renvovia.details.R.layout.widget_info_stream_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoStreamTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its ID.
    int id;
    missingId: {
      id = com.renvovia.details.R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // The nested binding is built only after the child lookup succeeds; any failure inside it
      // propagates unchanged to the caller.
      GoodsDetailsWidgetSplitSpaceBinding binding_vTopLine = GoodsDetailsWidgetSplitSpaceBinding.bind(vTopLine);

      // The cast requires a ConstraintLayout root; a different root type throws a
      // ClassCastException here.
      return new WidgetInfoStreamTitleBinding((ConstraintLayout) rootView, binding_vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
