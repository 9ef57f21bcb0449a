/*
 * Binds include_tab_filter_category_new, a LinearLayout whose seven required children are a
 * FrameLayout, an ImageView, a plain View, a RelativeLayout, a RecyclerView and two TextViews.
 * Both inflate overloads defer to bind. bind resolves the children in a fixed order and throws on
 * the first absent one, so every public field is non-null once construction completes. Nothing is
 * cached between calls, and each bind call performs fresh lookups on the view it is given.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class IncludeTabFilterCategoryNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final View lineV;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvFilterHighlight;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterNum;

  private IncludeTabFilterCategoryNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFilter, @NonNull ImageView ivFilter, @NonNull View lineV,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvFilterHighlight,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterNum) {
    this.rootView = rootView;
    this.flFilter = flFilter;
    this.ivFilter = ivFilter;
    this.lineV = lineV;
    this.rlFilter = rlFilter;
    this.rvFilterHighlight = rvFilterHighlight;
    this.tvFilter = tvFilter;
    this.tvFilterNum = tvFilterNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabFilterCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until it is added to a view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabFilterCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; the addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_tab_filter_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabFilterCategoryNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, if tv_filter is missing, the five lookups before it succeed, the break leaves
    // id at R.id.tv_filter, and tv_filter_num is never checked.
    missingId: {
      id = R.id.fl_filter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.line_v;
      // Typed as a plain View, so any view class with line_v passes the lookup.
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter_highlight;
      RecyclerView rvFilterHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterHighlight == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_num;
      TextView tvFilterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new IncludeTabFilterCategoryNewBinding((LinearLayout) rootView, flFilter, ivFilter,
          lineV, rlFilter, rvFilterHighlight, tvFilter, tvFilterNum);
    }
    // Reached only by a break; the thrown message ends with the package:id/name form of the stored
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
