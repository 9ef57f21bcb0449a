/*
 * Binds a LinearLayout-rooted layout to five children: an ImageView, a RecyclerView, a
 * SmartRefreshLayout, a plain View and a TextView. Either inflate overload hands the new root to
 * bind. bind finds the five children by id in order and returns a binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.details.R;

public final class DetailsReviewsDetailsActivityBinding implements ViewBinding {
  /**
   * getRoot exposes this as the LinearLayout that bind cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * Typed as plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  private DetailsReviewsDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarLeft, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout srlRefresher, @NonNull View statusBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivToolbarLeft = ivToolbarLeft;
    this.recyclerView = recyclerView;
    this.srlRefresher = srlRefresher;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and is not attached, which leaves its placement to the
   * caller.
   */
  @NonNull
  public static DetailsReviewsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsReviewsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attachment, when requested,
    // happens next through parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.details_reviews_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsReviewsDetailsActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresher;
      // The assignment casts to SmartRefreshLayout, so a view of another class under srl_refresher
      // throws ClassCastException here.
      SmartRefreshLayout srlRefresher = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresher == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five views have been found.
      return new DetailsReviewsDetailsActivityBinding((LinearLayout) rootView, ivToolbarLeft,
          recyclerView, srlRefresher, statusBar, tvTitle);
    }
    // For example, a layout lacking both status_bar and tv_title stops at status_bar, which comes
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
