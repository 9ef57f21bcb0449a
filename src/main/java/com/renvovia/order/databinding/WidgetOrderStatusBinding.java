/*
 * Holds references to the seven required child views of the widget_order_status layout, whose top
 * view is a LinearLayout. Inflation goes through inflate into bind, which looks up each child by
 * id and builds the binding only if all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class WidgetOrderStatusBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvStatus;

  private WidgetOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCountdown, @NonNull TextView tvDate,
      @NonNull TextView tvDetails, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.ivStatus = ivStatus;
    this.llTitle = llTitle;
    this.tvCountdown = tvCountdown;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a parent, when given, only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the seven children beneath rootView in a fixed order; the first one missing decides the
   * exception message.
   */
  @NonNull
  public static WidgetOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup; for example, if tv_countdown is absent, the
    // first three lookups pass and the message names R.id.tv_countdown's resource name.
    missingId: {
      id = R.id.btn_view_details;
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs the inflated top view to be a
      // LinearLayout.
      return new WidgetOrderStatusBinding((LinearLayout) rootView, btnViewDetails, ivStatus,
          llTitle, tvCountdown, tvDate, tvDetails, tvStatus);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
