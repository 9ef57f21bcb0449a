/*
 * Gives typed access to the comp_order_list_footer layout: a FrameLayout root containing an
 * ImageView ivThmLogo and a LinearLayout loadMoreLoadEndView. Callers either call inflate, which
 * creates the tree and can attach it, or call bind on an existing view. Both paths return only
 * after both required children are found.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompOrderListFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThmLogo;

  @NonNull
  public final LinearLayout loadMoreLoadEndView;

  private CompOrderListFooterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThmLogo,
      @NonNull LinearLayout loadMoreLoadEndView) {
    this.rootView = rootView;
    this.ivThmLogo = ivThmLogo;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through the addView branch. That
    // branch throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.comp_order_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderListFooterBinding bind(@NonNull View rootView) {
    // id holds the first child id that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_thm_logo;
      // The search starts from the root's children, so the root FrameLayout itself can never match
      // either id. A root that is not a ViewGroup yields null and ends in the missing-view
      // exception.
      ImageView ivThmLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivThmLogo == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      LinearLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      return new CompOrderListFooterBinding((FrameLayout) rootView, ivThmLogo, loadMoreLoadEndView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
