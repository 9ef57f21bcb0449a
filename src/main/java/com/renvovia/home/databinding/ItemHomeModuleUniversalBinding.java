/*
 * Binds the item_home_module_universal layout, giving typed access to eight views: an action text,
 * a Banner, a data list container, a background image, an inner container, a RecyclerView, a
 * UucBrandTextView title and a UucVideoView. Callers inflate through either overload or call bind
 * on an existing view, and every path ends in bind. bind searches the root's descendants for each
 * ID in a fixed order. A returned binding therefore holds all eight views, and the first one not
 * found aborts binding with a NullPointerException.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucBrandTextView;
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView;
import com.renvovia.home.R;
import com.youth.banner.Banner;

public final class ItemHomeModuleUniversalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final FrameLayout dataListContainer;

  /**
   * An ImageView here, unlike the count-down item, where a field of the same name is the root
   * ConstraintLayout.
   */
  @NonNull
  public final ImageView moduleBackground;

  /**
   * A ConstraintLayout found by ID beneath the root, not the root itself, which is reachable only
   * through getRoot().
   */
  @NonNull
  public final ConstraintLayout moduleContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UucBrandTextView topTitle;

  @NonNull
  public final UucVideoView topVideo;

  private ItemHomeModuleUniversalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull Banner bannerLayout,
      @NonNull FrameLayout dataListContainer, @NonNull ImageView moduleBackground,
      @NonNull ConstraintLayout moduleContainer, @NonNull RecyclerView recyclerView,
      @NonNull UucBrandTextView topTitle, @NonNull UucVideoView topVideo) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.bannerLayout = bannerLayout;
    this.dataListContainer = dataListContainer;
    this.moduleBackground = moduleBackground;
    this.moduleContainer = moduleContainer;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.topVideo = topVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_module_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleUniversalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null, so the error names the earliest missing
    // view. If banner_layout and top_video are both absent, id is R.id.banner_layout when the
    // block is left, and the later lookups never run.
    missingId: {
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      Banner bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.data_list_container;
      FrameLayout dataListContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataListContainer == null) {
        break missingId;
      }

      id = R.id.module_background;
      ImageView moduleBackground = ViewBindings.findChildViewById(rootView, id);
      if (moduleBackground == null) {
        break missingId;
      }

      id = R.id.module_container;
      ConstraintLayout moduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (moduleContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      UucBrandTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.top_video;
      UucVideoView topVideo = ViewBindings.findChildViewById(rootView, id);
      if (topVideo == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every public field is set. The
      // root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemHomeModuleUniversalBinding((ConstraintLayout) rootView, actionText,
          bannerLayout, dataListContainer, moduleBackground, moduleContainer, recyclerView, topTitle,
          topVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
