/*
 * Binds the video player view layout into a container the caller already owns rather than into a
 * new root. inflate adds the layout's views straight into parent and then binds parent itself, so
 * getRoot returns that container. bind requires four children, checked in the order ad overlay,
 * buffering indicator, content frame, overlay, and throws naming the first one absent.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.renvovia.android.infrastructure.component.ui.R;

public final class UiComponentUucVideoPlayerViewBinding implements ViewBinding {
  /**
   * Typed as View, not as a layout class, because it is whichever container the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final FrameLayout exoOverlay;

  private UiComponentUucVideoPlayerViewBinding(@NonNull View rootView,
      @NonNull FrameLayout exoAdOverlay, @NonNull ProgressBar exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull FrameLayout exoOverlay) {
    this.rootView = rootView;
    this.exoAdOverlay = exoAdOverlay;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoOverlay = exoOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentUucVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check gives a named NullPointerException
    // before the inflater touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to a non-null parent and returns that parent,
    // which is why parent is bound next.
    inflater.inflate(R.layout.ui_component_uuc_video_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiComponentUucVideoPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      // The root is not cast, so any View with these four descendants is accepted.
      return new UiComponentUucVideoPlayerViewBinding(rootView, exoAdOverlay, exoBuffering,
          exoContentFrame, exoOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
