/*
 * Binds the three required views of the item_shipping_process layout, an ImageView, a RecyclerView
 * and a TextView, under a ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind. bind resolves each child by id and constructs the binding only when all three are
 * found; otherwise it throws naming the missing resource. The final fields tie a binding to a
 * single tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ItemShippingProcessBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvStatuses;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, after each lookup succeeded.
   */
  private ItemShippingProcessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvStatuses, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvStatuses = rvStatuses;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_shipping_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_shipping_process.
   */
  @NonNull
  public static ItemShippingProcessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the failing view; the order is
      // iv_icon, rv_statuses, tv_title.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_statuses;
      RecyclerView rvStatuses = ViewBindings.findChildViewById(rootView, id);
      if (rvStatuses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemShippingProcessBinding((ConstraintLayout) rootView, ivIcon, rvStatuses,
          tvTitle);
    }
    // Resolves the failed id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
