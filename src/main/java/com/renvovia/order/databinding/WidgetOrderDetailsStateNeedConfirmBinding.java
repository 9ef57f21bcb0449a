/*
 * Binds the need-confirm order state widget: a ConstraintLayout root holding a picture ImageView
 * plus state and state-tips TextViews. Inflating R.layout.widget_order_details_state_need_confirm
 * leads into bind. bind checks the three views in the order ivShowPic, tvState, tvStateTips before
 * building the holder.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class WidgetOrderDetailsStateNeedConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowPic;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTips;

  private WidgetOrderDetailsStateNeedConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowPic, @NonNull TextView tvState, @NonNull TextView tvStateTips) {
    this.rootView = rootView;
    this.ivShowPic = ivShowPic;
    this.tvState = tvState;
    this.tvStateTips = tvStateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrderDetailsStateNeedConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOrderDetailsStateNeedConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_order_details_state_need_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOrderDetailsStateNeedConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block; all three must be present to reach the
    // constructor.
    missingId: {
      id = R.id.ivShowPic;
      ImageView ivShowPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPic == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTips;
      TextView tvStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new WidgetOrderDetailsStateNeedConfirmBinding((ConstraintLayout) rootView, ivShowPic,
          tvState, tvStateTips);
    }
    // Example: if only tvStateTips is absent, ivShowPic and tvState are found, id stays at
    // R.id.tvStateTips, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
