/*
 * Wraps the search_item_empty layout, whose root is a single TextView that also serves as its only
 * exposed child, tvContent. The inflate overloads build the view and hand it to bind, which checks
 * for null and casts without any lookup by id.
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

public final class SearchItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private SearchItemEmptyBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemEmptyBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored as null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and the root are the same object; any root that is not a TextView throws
    // ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new SearchItemEmptyBinding((TextView) rootView, tvContent);
  }
}
