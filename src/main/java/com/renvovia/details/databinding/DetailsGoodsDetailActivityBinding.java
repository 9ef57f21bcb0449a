/*
 * Binds the details_goods_detail_activity layout, whose root FrameLayout is also exposed as
 * detailsGoodsContainer, so no child lookups happen. inflate builds the layout unattached, adds it
 * to the parent only when asked, and passes the root to bind.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.details.R;

public final class DetailsGoodsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView, since bind reuses the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout detailsGoodsContainer;

  private DetailsGoodsDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailsGoodsContainer) {
    this.rootView = rootView;
    this.detailsGoodsContainer = detailsGoodsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_goods_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsGoodsDetailActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    FrameLayout detailsGoodsContainer = (FrameLayout) rootView;

    return new DetailsGoodsDetailActivityBinding((FrameLayout) rootView, detailsGoodsContainer);
  }
}
