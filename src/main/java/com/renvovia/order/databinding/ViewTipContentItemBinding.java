/*
 * Wraps an inflated view_tip_content_item tree, a lone TextView, so callers get the root typed as
 * a TextView through getRoot.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.order.R;

/**
 * View binding for view_tip_content_item. The layout binds only its root view.
 */
public final class ViewTipContentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewTipContentItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to get layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_tip_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipContentItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException naming it, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // If the layout's root is anything other than a TextView, this cast throws ClassCastException.
    return new ViewTipContentItemBinding((TextView) rootView);
  }
}
