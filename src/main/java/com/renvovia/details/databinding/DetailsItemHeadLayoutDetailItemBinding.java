/*
 * Binds a LinearLayout row containing a title TextView and a subtitle TextView to typed fields.
 * inflate inflates the layout and forwards the root to bind, which finds both views before the
 * private constructor stores them. As a result, tvTitle and tvTitleSub are never null on a
 * returned binding. A missing view causes a NullPointerException naming it.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsItemHeadLayoutDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private DetailsItemHeadLayoutDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemHeadLayoutDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemHeadLayoutDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. If attachToParent is true, the root is added below
    // by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.details_item_head_layout_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemHeadLayoutDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // tv_title is checked first, so if both views are absent the message names tv_title and
      // tv_title_sub is never looked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_sub is a separate ID from tv_title, so each TextView must carry its own ID in the
      // layout.
      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new DetailsItemHeadLayoutDetailItemBinding((LinearLayout) rootView, tvTitle,
          tvTitleSub);
    }
    // If only tv_title_sub is missing, id was last set to it, so the name ends in id/tv_title_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
