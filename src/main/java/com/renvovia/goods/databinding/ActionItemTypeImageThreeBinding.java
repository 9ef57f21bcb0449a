/*
 * Wraps the action_item_type_image_three layout: a ConstraintLayout root with four ImageViews,
 * ivLeft, ivRight01, ivRight02 and ivTitle. inflate creates the tree and passes it to bind. bind
 * resolves the four images by id in declaration order and returns a binding holding the root and
 * all four. If any image is absent it throws a NullPointerException naming the first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ActionItemTypeImageThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight01;

  @NonNull
  public final ImageView ivRight02;

  @NonNull
  public final ImageView ivTitle;

  private ActionItemTypeImageThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight01, @NonNull ImageView ivRight02,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight01 = ivRight01;
    this.ivRight02 = ivRight02;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeImageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeImageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout params from parent but leaves attaching to the
    // explicit addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_type_image_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeImageThreeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current search, so breaking out of the block leaves the failed id for the
    // message. For example, if iv_left and iv_right_01 are found but iv_right_02 is not, the error
    // names iv_right_02 and iv_title is never searched.
    missingId: {
      id = R.id.iv_left;
      // findChildViewById searches beneath the root and returns null when no view has the id; the
      // null checks turn that into the break.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_01;
      ImageView ivRight01 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight01 == null) {
        break missingId;
      }

      id = R.id.iv_right_02;
      ImageView ivRight02 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight02 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, once every child is resolved; a root of another
      // type throws ClassCastException.
      return new ActionItemTypeImageThreeBinding((ConstraintLayout) rootView, ivLeft, ivRight01,
          ivRight02, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
