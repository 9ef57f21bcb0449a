/*
 * Binds the loki_dialog_order_cancel_reason_reminder_item layout, whose LinearLayout root has one
 * required TextView; inflate creates the views and calls bind, which finds that child or throws.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class LokiDialogOrderCancelReasonReminderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReminder;

  private LokiDialogOrderCancelReasonReminderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiDialogOrderCancelReasonReminderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiDialogOrderCancelReasonReminderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the row root; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.loki_dialog_order_cancel_reason_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiDialogOrderCancelReasonReminderItemBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the missing-view exception is raised inline
    // with the resource name of tv_reminder.
    int id = R.id.tv_reminder;
    TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
    if (tvReminder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new LokiDialogOrderCancelReasonReminderItemBinding((LinearLayout) rootView, tvReminder);
  }
}
