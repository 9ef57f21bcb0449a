/*
 * Binds the filter bar layout: inflate creates its view tree and bind collects a LinearLayout root
 * plus four required children into one object. The lookups run in field order and stop at the
 * first absent child, which is reported by resource name in a NullPointerException. The
 * constructor is reached only after every lookup succeeds, so a returned binding has all fields
 * set.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;

public final class UiComponentUucFilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView textFilterInfo;

  @NonNull
  public final TextView tvFilterNum;

  private UiComponentUucFilterBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull RelativeLayout rlFilter,
      @NonNull TextView textFilterInfo, @NonNull TextView tvFilterNum) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rlFilter = rlFilter;
    this.textFilterInfo = textFilterInfo;
    this.tvFilterNum = tvFilterNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiComponentUucFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiComponentUucFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the root detached so addView runs only when asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_component_uuc_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiComponentUucFilterBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Here the RelativeLayout is a child found by id, not the root.
      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.text_filter_info;
      TextView textFilterInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFilterInfo == null) {
        break missingId;
      }

      id = R.id.tv_filter_num;
      TextView tvFilterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNum == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and throws ClassCastException if the root is
      // not a LinearLayout.
      return new UiComponentUucFilterBarBinding((LinearLayout) rootView, ivFilter, rlFilter,
          textFilterInfo, tvFilterNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
