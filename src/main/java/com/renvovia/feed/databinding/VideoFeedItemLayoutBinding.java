/*
 * Binds the video_feed_item_layout layout, exposing a like TextView and a UVideoView under a
 * ConstraintLayout root. The inflate overloads inflate it unattached, attach it when asked and
 * delegate to bind. bind resolves tv_like and then uvv_video and either returns a complete binding
 * or throws naming the first child it did not find.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.media.UVideoView;
import com.renvovia.feed.R;

public final class VideoFeedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final UVideoView uvvVideo;

  private VideoFeedItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLike,
      @NonNull UVideoView uvvVideo) {
    this.rootView = rootView;
    this.tvLike = tvLike;
    this.uvvVideo = uvvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the item's
    // own root.
    View root = inflater.inflate(R.layout.video_feed_item_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    // tv_like is checked before uvv_video; when both are missing the exception names tv_like.
    missingId: {
      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.uvv_video;
      UVideoView uvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (uvvVideo == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new VideoFeedItemLayoutBinding((ConstraintLayout) rootView, tvLike, uvvVideo);
    }
    // Only reached after a break, with id set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
