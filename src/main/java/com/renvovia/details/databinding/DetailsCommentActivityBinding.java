/*
 * Binds the comment screen layout to typed fields: a RelativeLayout root holding toolbar icons, a
 * sort bar with title and divider, a review count, and a RecyclerView inside a SmartRefreshLayout.
 * inflate creates the tree unattached, optionally adds it to a parent, then calls bind, which can
 * also be used on a view inflated elsewhere. bind resolves all ten children in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first absent id. All fields are final, so one binding always refers to the views of a
 * single inflation.
 */
package com.renvovia.details.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.details.R;

public final class DetailsCommentActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvReviewsCount;

  @NonNull
  public final TextView tvSortTitle;

  @NonNull
  public final View viewLlSortTypeLine;

  private DetailsCommentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivToolbarLeft,
      @NonNull LinearLayout llSortType, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar, @NonNull TextView tvReviewsCount, @NonNull TextView tvSortTitle,
      @NonNull View viewLlSortTypeLine) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.ivToolbarLeft = ivToolbarLeft;
    this.llSortType = llSortType;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tvReviewsCount = tvReviewsCount;
    this.tvSortTitle = tvSortTitle;
    this.viewLlSortTypeLine = viewLlSortTypeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to be resolved against, so
    // the caller must give the view layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.details_comment_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers that ask for attachment must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsCommentActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first absent view. For
    // example, if ivRightArrow is found but ivToolbarLeft is not, the block exits there,
    // llSortType and the later views are never searched, and the message names ivToolbarLeft.
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivToolbarLeft;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.llSortType;
      LinearLayout llSortType = ViewBindings.findChildViewById(rootView, id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvReviewsCount;
      TextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      id = R.id.tvSortTitle;
      TextView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      id = R.id.view_llSortTypeLine;
      View viewLlSortTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLlSortTypeLine == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of the wrong class
      // throws ClassCastException rather than the missing-view exception.
      return new DetailsCommentActivityBinding((RelativeLayout) rootView, ivRightArrow,
          ivToolbarLeft, llSortType, llTitle, recyclerView, refreshLayout, statusBar,
          tvReviewsCount, tvSortTitle, viewLlSortTypeLine);
    }
    // getResourceName returns the qualified package:type/entry form, so the message carries the
    // full name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
