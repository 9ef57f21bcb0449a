/*
 * Inflates or wraps the include_tab_filter_list layout, whose root is a LinearLayout, and exposes
 * seven required descendants as final fields. bind checks the IDs one at a time in a fixed order
 * and stops at the first absent one, so the message names a single ID even when several are
 * missing. Both inflate overloads route through bind, which makes bind the one place to update
 * when the layout gains or loses a required view.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

public final class IncludeTabFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Declared as plain View, so the layout may give line_v any view class without breaking the
   * lookup or the assignment.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * If the view with ID rv_filter_highlight is not a RecyclerView, the assignment in bind throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final RecyclerView rvFilterHighlight;

  @NonNull
  public final TextView textFilterInfo;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterNum;

  private IncludeTabFilterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull View lineV, @NonNull RelativeLayout rlFilter,
      @NonNull RecyclerView rvFilterHighlight, @NonNull TextView textFilterInfo,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterNum) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.lineV = lineV;
    this.rlFilter = rlFilter;
    this.rvFilterHighlight = rvFilterHighlight;
    this.textFilterInfo = textFilterInfo;
    this.tvFilter = tvFilter;
    this.tvFilterNum = tvFilterNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is added to parent only when attachToParent is true.
    // Calling this with a null parent and true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_tab_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabFilterListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.line_v;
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

      id = R.id.text_filter_info;
      TextView textFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFilterInfo == null) {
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

      // This cast to LinearLayout ties the class to the layout's root type; a different root
      // throws ClassCastException, and only after all seven lookups have succeeded.
      return new IncludeTabFilterListBinding((LinearLayout) rootView, ivFilter, lineV, rlFilter,
          rvFilterHighlight, textFilterInfo, tvFilter, tvFilterNum);
    }
    // Example: if tv_filter is absent but the five IDs checked before it are present, id holds
    // R.id.tv_filter here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
