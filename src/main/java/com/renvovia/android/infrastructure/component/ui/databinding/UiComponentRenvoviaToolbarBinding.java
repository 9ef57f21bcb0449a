/*
 * Wraps one inflated toolbar layout in an object that holds direct references to its root and five
 * child views. Both inflate overloads build the view tree and pass it to bind, which also works on
 * a tree inflated elsewhere. bind looks up each required child in a fixed order and either builds
 * the binding or throws. The root view itself serves as the rlToolbar field, so no lookup is made
 * for it.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;

/**
 * Typed view references for the ui_component_renvovia_toolbar layout. bind sets every field once,
 * and none is null afterwards.
 */
public final class UiComponentRenvoviaToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final ImageView ivToolbarRightUnreadDot;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarRightCartNum;

  @NonNull
  public final TextView tvToolbarTitle;

  private UiComponentRenvoviaToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight,
      @NonNull ImageView ivToolbarRightUnreadDot, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvToolbarRightCartNum, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.ivToolbarRightUnreadDot = ivToolbarRightUnreadDot;
    this.rlToolbar = rlToolbar;
    this.tvToolbarRightCartNum = tvToolbarRightCartNum;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentRenvoviaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentRenvoviaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the explicit addView; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_component_renvovia_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentRenvoviaToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_toolbar_left is found but iv_toolbar_right is not, the second check breaks
    // out with id still holding R.id.iv_toolbar_right, so the exception names that view and the
    // later lookups never run.
    missingId: {
      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_unread_dot;
      ImageView ivToolbarRightUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightUnreadDot == null) {
        break missingId;
      }

      // The root is taken as rlToolbar, so this cast throws ClassCastException if bind receives a
      // root that is not a RelativeLayout.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_toolbar_right_cart_num;
      TextView tvToolbarRightCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRightCartNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new UiComponentRenvoviaToolbarBinding((RelativeLayout) rootView, ivToolbarLeft,
          ivToolbarRight, ivToolbarRightUnreadDot, rlToolbar, tvToolbarRightCartNum, tvToolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
