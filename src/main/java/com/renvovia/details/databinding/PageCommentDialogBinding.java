/*
 * Binds a dialog layout with two parallel groups of views, a helpful set and a recent set, each
 * made of an icon ImageView, a container LinearLayout and a title TextView. inflate() builds
 * R.layout.page_comment_dialog and bind() finds all six views by id under a LinearLayout root. A
 * binding is returned only when all six are present; otherwise the first missing id is named in a
 * NullPointerException. Callers reach both groups through the public final fields, and getRoot()
 * returns the root bind() received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class PageCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelpfulIcon;

  @NonNull
  public final ImageView ivRecentIcon;

  /**
   * Unlike the root, these containers are child views found by id; the lookup result is cast on
   * assignment, so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llSortTypeHelpful;

  @NonNull
  public final LinearLayout llSortTypeRecent;

  @NonNull
  public final TextView tvSortHelpfulTitle;

  @NonNull
  public final TextView tvSortRecentTitle;

  private PageCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHelpfulIcon, @NonNull ImageView ivRecentIcon,
      @NonNull LinearLayout llSortTypeHelpful, @NonNull LinearLayout llSortTypeRecent,
      @NonNull TextView tvSortHelpfulTitle, @NonNull TextView tvSortRecentTitle) {
    this.rootView = rootView;
    this.ivHelpfulIcon = ivHelpfulIcon;
    this.ivRecentIcon = ivRecentIcon;
    this.llSortTypeHelpful = llSortTypeHelpful;
    this.llSortTypeRecent = llSortTypeRecent;
    this.tvSortHelpfulTitle = tvSortHelpfulTitle;
    this.tvSortRecentTitle = tvSortRecentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCommentDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    // Lookups go icon, icon, container, container, title, title, with the two sets interleaved: if
    // only ll_sort_type_recent and tv_sort_helpful_title are missing, the message names
    // ll_sort_type_recent.
    missingId: {
      id = R.id.iv_helpful_icon;
      ImageView ivHelpfulIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpfulIcon == null) {
        break missingId;
      }

      id = R.id.iv_recent_icon;
      ImageView ivRecentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentIcon == null) {
        break missingId;
      }

      id = R.id.ll_sort_type_helpful;
      LinearLayout llSortTypeHelpful = ViewBindings.findChildViewById(rootView, id);
      if (llSortTypeHelpful == null) {
        break missingId;
      }

      id = R.id.ll_sort_type_recent;
      LinearLayout llSortTypeRecent = ViewBindings.findChildViewById(rootView, id);
      if (llSortTypeRecent == null) {
        break missingId;
      }

      id = R.id.tv_sort_helpful_title;
      TextView tvSortHelpfulTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHelpfulTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_recent_title;
      TextView tvSortRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRecentTitle == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new PageCommentDialogBinding((LinearLayout) rootView, ivHelpfulIcon, ivRecentIcon,
          llSortTypeHelpful, llSortTypeRecent, tvSortHelpfulTitle, tvSortRecentTitle);
    }
    // If the id cannot be resolved to a name, getResourceName throws its own
    // Resources.NotFoundException before this NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
