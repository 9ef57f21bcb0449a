/*
 * Inflates or wraps the layout_video_player_activity layout and exposes its ImageButton ib_close
 * and UVideoView uvv_video under a ConstraintLayout root. Whether it is built through inflate or
 * bind, an instance exists only when both views were found, so callers can use the fields without
 * null checks.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;
import com.renvovia.business.widget.media.UVideoView;

public final class LayoutVideoPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Must be a UVideoView: a different view class with ID uvv_video is found, but the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final UVideoView uvvVideo;

  private LayoutVideoPlayerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull UVideoView uvvVideo) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.uvvVideo = uvvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; adding the view happens afterwards and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.uvv_video;
      // Checked second, so a layout missing both views reports ib_close, not uvv_video.
      UVideoView uvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (uvvVideo == null) {
        break missingId;
      }

      return new LayoutVideoPlayerActivityBinding((ConstraintLayout) rootView, ibClose, uvvVideo);
    }
    // id still holds whichever of the two IDs failed; getResourceName converts it to its readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
