/*
 * Wraps the action_item_type_horizontal layout, whose root is a RecyclerView exposed as
 * recyclerView, the same object that getRoot returns. The one-argument inflate delegates with no
 * parent, and the three-argument form inflates, optionally attaches and calls bind. bind accepts
 * only a non-null RecyclerView root.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvovia.goods.R;

public final class ActionItemTypeHorizontalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActionItemTypeHorizontalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTypeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTypeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards gives the same result as
    // attaching in the inflater, but a null parent with attachToParent true fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.action_item_type_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTypeHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the list is the layout root, bind does no id lookup; passing some other view type
    // throws ClassCastException at this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActionItemTypeHorizontalBinding((RecyclerView) rootView, recyclerView);
  }
}
