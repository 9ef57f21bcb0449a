/*
 * Binds the share dialog layout. inflate() builds the view tree from
 * R.layout.dialog_share_goods_with and hands its root to bind(), which looks up the close image,
 * the share-button RecyclerView and the title text by id and stores them in final fields. A
 * binding is only created when all three views are found, so callers can use the fields without
 * null checks. getRoot() returns the same ConstraintLayout that bind() received.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DialogShareGoodsWithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvShareButtons;

  @NonNull
  public final TextView tvTitle;

  private DialogShareGoodsWithBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rlvShareButtons,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvShareButtons = rlvShareButtons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGoodsWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGoodsWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies the root's layout params, and the
    // explicit addView below does the attaching, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_goods_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGoodsWithBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing one can be reported.
    int id;
    // The block either returns a full binding or is left by break at the first null lookup, so
    // views are checked in this order and none after a missing one is looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlv_share_buttons;
      RecyclerView rlvShareButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlvShareButtons == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogShareGoodsWithBinding((ConstraintLayout) rootView, ivClose,
          rlvShareButtons, tvTitle);
    }
    // getResourceName gives the id's package:type/entry form, so a missing close image is reported
    // by its iv_close entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
