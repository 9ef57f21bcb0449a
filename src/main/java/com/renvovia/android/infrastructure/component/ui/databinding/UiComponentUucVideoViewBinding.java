/*
 * Binds the video view layout, whose views are inflated straight into a caller-supplied container
 * that then serves as the root. bind needs the cover ImageView and the StyledPlayerView, checking
 * the cover first. If either is missing, it throws with the name of the first one absent.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.renvovia.android.infrastructure.component.ui.R;

public final class UiComponentUucVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playerCover;

  @NonNull
  public final StyledPlayerView playerView;

  private UiComponentUucVideoViewBinding(@NonNull View rootView, @NonNull ImageView playerCover,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.playerCover = playerCover;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentUucVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check fails fast with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; parent is then bound as the root, so no new root view
    // is created.
    inflater.inflate(R.layout.ui_component_uuc_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiComponentUucVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.player_cover;
      ImageView playerCover = ViewBindings.findChildViewById(rootView, id);
      if (playerCover == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // A binding is built only after both lookups succeed, and the root is not cast to a layout
      // type.
      return new UiComponentUucVideoViewBinding(rootView, playerCover, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
