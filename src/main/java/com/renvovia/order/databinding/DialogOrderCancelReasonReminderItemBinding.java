/*
 * Binds the single reminder text view of the dialog_order_cancel_reason_reminder_item layout to a
 * binding rooted at a LinearLayout. Both inflate overloads end in bind, which checks the one id
 * directly and throws when it is missing.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class DialogOrderCancelReasonReminderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReminder;

  private DialogOrderCancelReasonReminderItemBinding(@NonNull LinearLayout rootView,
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
  public static DialogOrderCancelReasonReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelReasonReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and only when asked, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_order_cancel_reason_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelReasonReminderItemBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labelled block that the layouts with
    // several views use; the failure message is built the same way.
    int id = R.id.tvReminder;
    TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
    if (tvReminder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a LinearLayout; tvReminder is non-null by this point.
    return new DialogOrderCancelReasonReminderItemBinding((LinearLayout) rootView, tvReminder);
  }
}
