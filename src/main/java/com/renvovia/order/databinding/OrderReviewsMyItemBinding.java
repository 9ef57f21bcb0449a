/*
 * Gives typed access to the six required children of the order_reviews_my_item layout, which is
 * rooted in a RelativeLayout: a Button, a RecyclerView and four TextViews. inflate builds the tree
 * and defers to bind. bind finds each child by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class OrderReviewsMyItemBinding implements ViewBinding {
  /**
   * The RelativeLayout root, exposed through getRoot with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  /**
   * Private; bind supplies every argument after a successful lookup.
   */
  private OrderReviewsMyItemBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewsMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the returned view
    // is the new root.
    View root = inflater.inflate(R.layout.order_reviews_my_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree from this layout; a root that is not a RelativeLayout fails the final cast.
   */
  @NonNull
  public static OrderReviewsMyItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTitle;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeTitle;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so all six fields are set.
      return new OrderReviewsMyItemBinding((RelativeLayout) rootView, button, recyclerView,
          tvOrderId, tvOrderIdTitle, tvOrderTime, tvOrderTimeTitle);
    }
    // Example: if tvOrderTime is missing but the earlier views are present, id holds
    // R.id.tvOrderTime and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
