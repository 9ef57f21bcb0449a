/*
 * Binds the five required views of the item_shipping_process_node layout, a LinearLayout, two
 * plain Views and two TextViews, under a ConstraintLayout root. Both inflate overloads produce the
 * tree and delegate to bind. bind checks each child by id in a fixed order and creates the binding
 * only if every one is found, otherwise it throws naming the first absent id. All references are
 * final and set once, so an instance describes exactly one tree.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemShippingProcessNodeBinding implements ViewBinding {
  /**
   * Private root, available only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final View timeline;

  @NonNull
  public final View timelineNode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, so every argument has already been found non-null.
   */
  private ItemShippingProcessNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull View timeline, @NonNull View timelineNode,
      @NonNull TextView tvDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.timeline = timeline;
    this.timelineNode = timelineNode;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingProcessNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingProcessNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout params, and the add happens
    // just below.
    View root = inflater.inflate(R.layout.item_shipping_process_node, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_shipping_process_node.
   */
  @NonNull
  public static ItemShippingProcessNodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run ll_status, timeline, timeline_node, tv_date, tv_status; if timeline and
      // tv_date are both absent, timeline is reported because it is checked first.
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timeline_node;
      View timelineNode = ViewBindings.findChildViewById(rootView, id);
      if (timelineNode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemShippingProcessNodeBinding((ConstraintLayout) rootView, llStatus, timeline,
          timelineNode, tvDate, tvStatus);
    }
    // Maps the failed int id to its resource name, which throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
