/*
 * Binds the recommended-brand title layout, whose root is a UucBrandTextView that is also exposed
 * as tvTitle, so both references are the same view. inflate creates the root without attaching it,
 * adds it to the parent on request and passes it to bind.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.ui.widget.UucBrandTextView;
import com.renvovia.basemodule.R;

public final class BaseModuleRecommendBrandTitleBinding implements ViewBinding {
  @NonNull
  private final UucBrandTextView rootView;

  @NonNull
  public final UucBrandTextView tvTitle;

  private BaseModuleRecommendBrandTitleBinding(@NonNull UucBrandTextView rootView,
      @NonNull UucBrandTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UucBrandTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleRecommendBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleRecommendBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_recommend_brand_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleRecommendBrandTitleBinding bind(@NonNull View rootView) {
    // This explicit check gives a "rootView" message before the cast. The layout has no child
    // views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. The second cast below repeats it for the
    // root field.
    UucBrandTextView tvTitle = (UucBrandTextView) rootView;

    return new BaseModuleRecommendBrandTitleBinding((UucBrandTextView) rootView, tvTitle);
  }
}
