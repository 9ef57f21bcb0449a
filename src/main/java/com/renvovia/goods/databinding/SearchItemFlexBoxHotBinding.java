/*
 * Wraps the search_item_flex_box_hot layout, whose root TextView is exposed a second time as
 * tvContent. inflate builds the view, then bind checks it is not null and casts it, so the only
 * failures are a null or non-TextView root.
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

public final class SearchItemFlexBoxHotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private SearchItemFlexBoxHotBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemFlexBoxHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemFlexBoxHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_flex_box_hot, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemFlexBoxHotBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds silently in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvContent; a root of any other type throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new SearchItemFlexBoxHotBinding((TextView) rootView, tvContent);
  }
}
