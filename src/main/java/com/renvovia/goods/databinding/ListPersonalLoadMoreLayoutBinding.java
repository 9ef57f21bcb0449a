/*
 * Binds the list_personal_load_more_layout layout, a FrameLayout holding a load-more row with a
 * progress bar, into two typed fields. Both inflate overloads and direct callers finish in bind,
 * which builds the object only when both views are found.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ListPersonalLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final ProgressBar progressBar;

  private ListPersonalLoadMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoadMore, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.llLoadMore = llLoadMore;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPersonalLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPersonalLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    // Otherwise the parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.list_personal_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPersonalLoadMoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups run llLoadMore, then progressBar, and stop at the first failure. Because id is
    // reassigned before each lookup, a missing progressBar leaves id at R.id.progressBar for the
    // error message below.
    missingId: {
      id = R.id.llLoadMore;
      LinearLayout llLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only once both children exist.
      return new ListPersonalLoadMoreLayoutBinding((FrameLayout) rootView, llLoadMore, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
