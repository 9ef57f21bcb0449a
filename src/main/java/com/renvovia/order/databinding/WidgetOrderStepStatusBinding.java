/*
 * Binds the widget_order_step_status layout, a LinearLayout holding a title, a RecyclerView of
 * steps and a view-more container. bind finds these three children by id and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class WidgetOrderStepStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llvStepViewMore;

  /**
   * Only the view is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvSteps;

  @NonNull
  public final TextView tvTitle;

  private WidgetOrderStepStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llvStepViewMore, @NonNull RecyclerView rlvSteps,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llvStepViewMore = llvStepViewMore;
    this.rlvSteps = rlvSteps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderStepStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderStepStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then adds the root through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_order_step_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderStepStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order llv_step_view_more, rlv_steps, tv_title; if both rlv_steps and
    // tv_title are missing, only rlv_steps is reported, because the break happens at its check.
    missingId: {
      id = R.id.llv_step_view_more;
      LinearLayout llvStepViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llvStepViewMore == null) {
        break missingId;
      }

      id = R.id.rlv_steps;
      RecyclerView rlvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rlvSteps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout for the cast.
      return new WidgetOrderStepStatusBinding((LinearLayout) rootView, llvStepViewMore, rlvSteps,
          tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
