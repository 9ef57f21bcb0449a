/*
 * Binds the layout item_order_cancel_detail_application, a ConstraintLayout root holding two label
 * and value text pairs plus a barrier and two groups. inflate creates the views and passes the
 * root to bind, which looks up all seven children in a fixed order and, once each is found, stores
 * them in final public fields for the caller. getRoot returns the same ConstraintLayout that was
 * bound.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemOrderCancelDetailApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; it is held here
   * like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * ConstraintLayout groups set visibility for all their referenced views at once, so changing
   * this field's visibility shows or hides its members together.
   */
  @NonNull
  public final Group groupApplicationTime;

  @NonNull
  public final Group groupCancelReason;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvApplicationTimeLabel;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelReasonLabel;

  private ItemOrderCancelDetailApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupApplicationTime,
      @NonNull Group groupCancelReason, @NonNull TextView tvApplicationTime,
      @NonNull TextView tvApplicationTimeLabel, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelReasonLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupApplicationTime = groupApplicationTime;
    this.groupCancelReason = groupCancelReason;
    this.tvApplicationTime = tvApplicationTime;
    this.tvApplicationTimeLabel = tvApplicationTimeLabel;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelReasonLabel = tvCancelReasonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelDetailApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelDetailApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent for its layout params but not attached, so addView below
    // does the attaching only when asked; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_cancel_detail_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelDetailApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order and the first null breaks out of this block, so a layout
    // missing both tv_application_time and tv_cancel_reason reports tv_application_time, the
    // earlier of the two.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_application_time;
      Group groupApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (groupApplicationTime == null) {
        break missingId;
      }

      id = R.id.group_cancel_reason;
      Group groupCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (groupCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextView tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_application_time_label;
      TextView tvApplicationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason_label;
      TextView tvCancelReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReasonLabel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all lookups have passed.
      return new ItemOrderCancelDetailApplicationBinding((ConstraintLayout) rootView, barrier,
          groupApplicationTime, groupCancelReason, tvApplicationTime, tvApplicationTimeLabel,
          tvCancelReason, tvCancelReasonLabel);
    }
    // The label missingId and this local string can share a name because Java keeps labels in a
    // separate namespace; getResourceName turns the integer id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
