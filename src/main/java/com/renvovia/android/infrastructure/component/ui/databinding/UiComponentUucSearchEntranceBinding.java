/*
 * Binds the search entrance layout, exposing its Banner and camera ImageView under a LinearLayout
 * root. The two inflate overloads build the tree and then call bind. bind checks the banner first
 * and the camera icon second, and throws with the name of the first id it cannot find.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;
import com.youth.banner.Banner;

public final class UiComponentUucSearchEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerHotWord;

  @NonNull
  public final ImageView ivCamera;

  private UiComponentUucSearchEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerHotWord, @NonNull ImageView ivCamera) {
    this.rootView = rootView;
    this.bannerHotWord = bannerHotWord;
    this.ivCamera = ivCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentUucSearchEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentUucSearchEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true, which then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.ui_component_uuc_search_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentUucSearchEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_hot_word;
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // but of another class fails here with ClassCastException.
      Banner bannerHotWord = ViewBindings.findChildViewById(rootView, id);
      if (bannerHotWord == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UiComponentUucSearchEntranceBinding((LinearLayout) rootView, bannerHotWord,
          ivCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
