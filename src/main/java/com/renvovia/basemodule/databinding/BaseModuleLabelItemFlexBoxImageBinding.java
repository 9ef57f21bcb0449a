/*
 * Wraps the flex-box image label layout, whose root is a single ImageView exposed both as the root
 * and as ivLabel. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.basemodule.R;

public final class BaseModuleLabelItemFlexBoxImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivLabel;

  private BaseModuleLabelItemFlexBoxImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleLabelItemFlexBoxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleLabelItemFlexBoxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_label_item_flex_box_image, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleLabelItemFlexBoxImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the label view, so a root of any other type throws ClassCastException
    // here.
    ImageView ivLabel = (ImageView) rootView;

    return new BaseModuleLabelItemFlexBoxImageBinding((ImageView) rootView, ivLabel);
  }
}
