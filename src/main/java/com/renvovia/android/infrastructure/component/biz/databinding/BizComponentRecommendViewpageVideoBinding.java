/*
 * Creates the binding for the biz_component_recommend_viewpage_video layout, whose single view is
 * a UucVideoView serving as both root and uvvVideo. The no-parent inflate delegates to the
 * three-argument one. That one inflates the view detached, optionally adds it to the parent, and
 * hands it to bind for the null check and cast.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView;

/**
 * 附属视频播放Layout
 */
public final class BizComponentRecommendViewpageVideoBinding implements ViewBinding {
  @NonNull
  private final UucVideoView rootView;

  @NonNull
  public final UucVideoView uvvVideo;

  private BizComponentRecommendViewpageVideoBinding(@NonNull UucVideoView rootView,
      @NonNull UucVideoView uvvVideo) {
    this.rootView = rootView;
    this.uvvVideo = uvvVideo;
  }

  @Override
  @NonNull
  public UucVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static BizComponentRecommendViewpageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizComponentRecommendViewpageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params here; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.biz_component_recommend_viewpage_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizComponentRecommendViewpageVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // uvvVideo and rootView are one object; any root other than a UucVideoView makes this cast
    // throw ClassCastException.
    UucVideoView uvvVideo = (UucVideoView) rootView;

    return new BizComponentRecommendViewpageVideoBinding((UucVideoView) rootView, uvvVideo);
  }
}
