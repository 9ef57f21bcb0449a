/*
 * Binds the order detail screen layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up four required children by id and throws with the id's resource name if
 * any is absent; getRoot then returns the LinearLayout root.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.order.R;

public final class ActivityLokiOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateLayout lokiOrderStateView;

  @NonNull
  public final FrameLayout myContent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RenvoviaToolbar toolBar;

  private ActivityLokiOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StateLayout lokiOrderStateView, @NonNull FrameLayout myContent,
      @NonNull View statusBar, @NonNull RenvoviaToolbar toolBar) {
    this.rootView = rootView;
    this.lokiOrderStateView = lokiOrderStateView;
    this.myContent = myContent;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLokiOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLokiOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent still supplies layout
    // params. Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loki_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLokiOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order.
    missingId: {
      id = R.id.loki_order_state_view;
      StateLayout lokiOrderStateView = ViewBindings.findChildViewById(rootView, id);
      if (lokiOrderStateView == null) {
        break missingId;
      }

      id = R.id.my_content;
      FrameLayout myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityLokiOrderDetailBinding((LinearLayout) rootView, lokiOrderStateView,
          myContent, statusBar, toolBar);
    }
    // With my_content absent, for example, the message ends with a name in package:id/my_content
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
