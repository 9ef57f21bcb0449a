/*
 * Binds the item_home_resource_video layout, exposing a TextView title and a UucVideoView
 * video_view under a ConstraintLayout root. Both inflate overloads and direct bind calls end in
 * the same lookups, title first and then video_view. The first one missing aborts binding with a
 * NullPointerException naming its ID.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView;
import com.renvovia.home.R;

public final class ItemHomeResourceVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final UucVideoView videoView;

  private ItemHomeResourceVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull UucVideoView videoView) {
    this.rootView = rootView;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeResourceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeResourceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_home_resource_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeResourceVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_view;
      // By the time this lookup runs, title has already been found, so a failure here reports
      // video_view in the exception.
      UucVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemHomeResourceVideoBinding((ConstraintLayout) rootView, title, videoView);
    }
    // getResourceName converts the ID left in id into its resource name, giving a readable message
    // in place of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
