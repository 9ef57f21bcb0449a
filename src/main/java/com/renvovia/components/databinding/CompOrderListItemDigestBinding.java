/*
 * Gives typed access to the comp_order_list_item_digest layout: a FrameLayout root with an
 * ImageView ivForward, a LokiCountDownView tvOrderTime and a TextView tvTransportStatus. Both
 * inflate overloads create the tree and pass it to bind, which resolves the three children by id
 * in that order. A binding is returned only when all three exist; otherwise bind throws with the
 * resource name of the first one that is absent.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;
import com.renvovia.components.view.LokiCountDownView;

public final class CompOrderListItemDigestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LokiCountDownView tvOrderTime;

  @NonNull
  public final TextView tvTransportStatus;

  private CompOrderListItemDigestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivForward, @NonNull LokiCountDownView tvOrderTime,
      @NonNull TextView tvTransportStatus) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.tvOrderTime = tvOrderTime;
    this.tvTransportStatus = tvTransportStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListItemDigestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListItemDigestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. Attaching is left to the
    // addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_order_list_item_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListItemDigestBinding bind(@NonNull View rootView) {
    // id holds the first child id that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      // The generic lookup casts its result to LokiCountDownView, so a view with this id that is
      // not a LokiCountDownView throws ClassCastException instead of the missing-view error.
      LokiCountDownView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_transport_status;
      TextView tvTransportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportStatus == null) {
        break missingId;
      }

      return new CompOrderListItemDigestBinding((FrameLayout) rootView, ivForward, tvOrderTime,
          tvTransportStatus);
    }
    // Example: if iv_forward is missing, the first check breaks at once and the message names
    // iv_forward, without tv_order_time or tv_transport_status ever being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
