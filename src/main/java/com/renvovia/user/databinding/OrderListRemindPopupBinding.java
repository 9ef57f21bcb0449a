/*
 * Binds the order_list_remind_popup layout, exposing its root LinearLayout, an ImageView and a
 * TextView found by ID, plus a second reference to the root. inflate creates the view tree and
 * passes it to bind, which looks up the two children and throws naming the first one missing.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

public final class OrderListRemindPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOrderDetailsRemainingTime;

  @NonNull
  public final TextView tvContent;

  private OrderListRemindPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOrderDetailsRemainingTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    // This field refers to the same object as rootView, so anything changed through it changes the
    // root view itself.
    this.llOrderDetailsRemainingTime = llOrderDetailsRemainingTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListRemindPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListRemindPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the popup's root, which bind and getRoot rely on.
    View root = inflater.inflate(R.layout.order_list_remind_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListRemindPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Only two children are looked up here; iv_close is checked first, so it is the one named when
    // both are missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup happens for this view: it is the root itself cast to LinearLayout, so it can
      // never be reported as missing, and a root of another type fails here with
      // ClassCastException before tv_content is checked.
      LinearLayout llOrderDetailsRemainingTime = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new OrderListRemindPopupBinding((LinearLayout) rootView, ivClose,
          llOrderDetailsRemainingTime, tvContent);
    }
    // Reached only after a failed lookup; the resource name of id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
