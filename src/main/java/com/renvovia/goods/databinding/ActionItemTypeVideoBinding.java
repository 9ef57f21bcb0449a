/*
 * Wraps the action_item_type_video layout: a ConstraintLayout root holding an ImageView ivRight
 * and a UVideoView videoView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up ivRight first and videoView second, and returns the binding only when both are found.
 * Otherwise it throws a NullPointerException whose message carries the missing id's resource name.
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

import com.renvovia.business.widget.media.UVideoView;
import com.renvovia.goods.R;

public final class ActionItemTypeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final UVideoView videoView;

  private ActionItemTypeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull UVideoView videoView) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by the addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.action_item_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on break it names the view that was not found. For
    // example, if ivRight exists but videoView does not, the message names videoView.
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The result is typed as UVideoView by inference; a view with this id of another class
      // throws ClassCastException instead of returning null.
      UVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActionItemTypeVideoBinding((ConstraintLayout) rootView, ivRight, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
