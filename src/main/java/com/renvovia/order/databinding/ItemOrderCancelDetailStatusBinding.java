/*
 * Binds the layout item_order_cancel_detail_status, a ConstraintLayout root with two required text
 * views. inflate creates the tree and passes the root to bind, which looks up tv_cancel_status and
 * then tv_cancel_status_content and returns a holder exposing both.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemOrderCancelDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelStatus;

  @NonNull
  public final TextView tvCancelStatusContent;

  private ItemOrderCancelDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancelStatus, @NonNull TextView tvCancelStatusContent) {
    this.rootView = rootView;
    this.tvCancelStatus = tvCancelStatus;
    this.tvCancelStatusContent = tvCancelStatusContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the branch below; passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_cancel_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelDetailStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_cancel_status is missing, id still holds R.id.tv_cancel_status at the break, so the
    // second lookup is skipped and the message names the first view.
    missingId: {
      id = R.id.tv_cancel_status;
      TextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_status_content;
      TextView tvCancelStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatusContent == null) {
        break missingId;
      }

      return new ItemOrderCancelDetailStatusBinding((ConstraintLayout) rootView, tvCancelStatus,
          tvCancelStatusContent);
    }
    // getResourceName resolves the int id to its full name, giving a message of the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
