/*
 * Wraps the video item layout, whose root is itself a UVideoView, so the binding keeps no child
 * fields and getRoot hands back that player view. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.widget.media.UVideoView;
import com.renvovia.details.R;

public final class AdapterGoodsDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final UVideoView rootView;

  private AdapterGoodsDetailsVideoBinding(@NonNull UVideoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. When
    // attachToParent is true the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_goods_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsDetailsVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with a ClassCastException instead of producing a
    // binding.
    return new AdapterGoodsDetailsVideoBinding((UVideoView) rootView);
  }
}
