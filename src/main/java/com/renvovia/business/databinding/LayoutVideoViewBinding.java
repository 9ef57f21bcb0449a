/*
 * Inflates or wraps the layout_video_view layout and binds eleven required child views under a
 * ConstraintLayout root: an ExoPlayer StyledPlayerView, an AppCompatSeekBar, a ProgressBar, three
 * ImageButtons, an ImageView, a LinearLayout, a ThmAnimateView and two TextViews. bind looks them
 * up in field declaration order and returns an instance only when every one is found. Otherwise it
 * throws on the first absent ID. The fields are final, so a freshly inflated layout needs a new
 * binding rather than a rebind of an existing one.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.renvovia.business.R;
import com.renvovia.theme.view.ThmAnimateView;

public final class LayoutVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibFloatingUnmute;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibVolume;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llControlBar;

  @NonNull
  public final ProgressBar pbProgressImmersive;

  /**
   * Typed as the ExoPlayer UI StyledPlayerView, so the layout must declare that class, or a
   * subclass, for the ID player; any other view type fails the cast at the assignment in bind.
   */
  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final ThmAnimateView tavBuffering;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  /**
   * The parameters follow the field order and are passed positionally from bind. Because three are
   * ImageButtons and two are TextViews, swapping two arguments of the same type would still
   * compile and run, but each field would then point at the wrong view.
   */
  private LayoutVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibFloatingUnmute, @NonNull ImageButton ibPlay,
      @NonNull ImageButton ibVolume, @NonNull ImageView ivCover,
      @NonNull LinearLayout llControlBar, @NonNull ProgressBar pbProgressImmersive,
      @NonNull StyledPlayerView player, @NonNull AppCompatSeekBar sbProgress,
      @NonNull ThmAnimateView tavBuffering, @NonNull TextView tvDuration,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ibFloatingUnmute = ibFloatingUnmute;
    this.ibPlay = ibPlay;
    this.ibVolume = ibVolume;
    this.ivCover = ivCover;
    this.llControlBar = llControlBar;
    this.pbProgressImmersive = pbProgressImmersive;
    this.player = player;
    this.sbProgress = sbProgress;
    this.tavBuffering = tavBuffering;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a non-null parent is required, since addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout.layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // First of the eleven lookups; if it fails, no later view is checked, so one exception
      // reports only ib_floating_unmute even when other IDs are missing too.
      id = R.id.ib_floating_unmute;
      ImageButton ibFloatingUnmute = ViewBindings.findChildViewById(rootView, id);
      if (ibFloatingUnmute == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_volume;
      ImageButton ibVolume = ViewBindings.findChildViewById(rootView, id);
      if (ibVolume == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_control_bar;
      LinearLayout llControlBar = ViewBindings.findChildViewById(rootView, id);
      if (llControlBar == null) {
        break missingId;
      }

      id = R.id.pb_progress_immersive;
      ProgressBar pbProgressImmersive = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressImmersive == null) {
        break missingId;
      }

      id = R.id.player;
      StyledPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tav_buffering;
      ThmAnimateView tavBuffering = ViewBindings.findChildViewById(rootView, id);
      if (tavBuffering == null) {
        break missingId;
      }

      // tv_duration and tv_position share the TextView type, so if their IDs were swapped in the
      // layout, binding would still succeed and only the displayed values would be wrong.
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass; the root cast assumes the layout's top element
      // is a ConstraintLayout and otherwise throws ClassCastException.
      return new LayoutVideoViewBinding((ConstraintLayout) rootView, ibFloatingUnmute, ibPlay,
          ibVolume, ivCover, llControlBar, pbProgressImmersive, player, sbProgress, tavBuffering,
          tvDuration, tvPosition);
    }
    // Example: if every view through sb_progress is present but tav_buffering is absent, id holds
    // R.id.tav_buffering, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
