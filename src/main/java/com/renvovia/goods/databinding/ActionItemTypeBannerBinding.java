/*
 * Wraps the action_item_type_banner layout, whose root view is itself a Banner, so rootView and
 * banner refer to the same object. Both inflate overloads build the view tree and pass it to bind.
 * bind checks the view and casts it, and callers then reach the widget through banner or getRoot.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;
import com.youth.banner.Banner;

public final class ActionItemTypeBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ActionItemTypeBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without being
    // attached to it; attaching is done by hand just below, so attachToParent set to true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.action_item_type_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself, so no child lookup happens; a root that is not a Banner
    // fails here with ClassCastException.
    Banner banner = (Banner) rootView;

    return new ActionItemTypeBannerBinding((Banner) rootView, banner);
  }
}
