/*
 * Wraps the spacer layout R.layout.goods_details_widget_split_space, which has no bound child
 * views. inflate() builds the tree and bind() stores the root as given, with no id lookups and no
 * cast.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.details.R;

public final class GoodsDetailsWidgetSplitSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GoodsDetailsWidgetSplitSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailsWidgetSplitSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailsWidgetSplitSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_details_widget_split_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailsWidgetSplitSpaceBinding bind(@NonNull View rootView) {
    // Any View type is accepted as the root, so a null root is the only failure, reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoodsDetailsWidgetSplitSpaceBinding(rootView);
  }
}
