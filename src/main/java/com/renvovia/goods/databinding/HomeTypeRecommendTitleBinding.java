/*
 * Wraps the home_type_recommend_title layout, whose whole tree is one TextView that serves as the
 * root. bind needs no child lookups, so the only failures are a null root or a root that is not a
 * TextView.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

public final class HomeTypeRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeTypeRecommendTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. Attaching happens only via addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_type_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeRecommendTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView". A root of
    // another type fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeTypeRecommendTitleBinding((TextView) rootView);
  }
}
