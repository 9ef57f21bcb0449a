/*
 * Binds the custom control layout, which exposes no child views by id, so the binding holds only
 * its FrameLayout root. Both inflate overloads end in bind, which rejects a null root and casts
 * it.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.ui.R;

public final class UiComponentUucVideoViewCustomControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UiComponentUucVideoViewCustomControlBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentUucVideoViewCustomControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentUucVideoViewCustomControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true, and that case needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.ui_component_uuc_video_view_custom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentUucVideoViewCustomControlBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView; casting null would
    // succeed and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new UiComponentUucVideoViewCustomControlBinding((FrameLayout) rootView);
  }
}
