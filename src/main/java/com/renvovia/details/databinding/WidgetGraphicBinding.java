/*
 * Binds the graphic widget layout: a picture, a title and a top divider, which is wrapped in a
 * nested GoodsDetailsWidgetSplitSpaceBinding. inflate loads the layout and delegates to bind. bind
 * checks each child in order and builds the instance only when all are found; otherwise it throws
 * a NullPointerException naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetGraphicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a nested binding rather than a raw View, so callers go through that binding's fields
   * instead of the view itself.
   */
  @NonNull
  public final GoodsDetailsWidgetSplitSpaceBinding vTopLine;

  private WidgetGraphicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvTitle, @NonNull GoodsDetailsWidgetSplitSpaceBinding vTopLine) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(com.renvovia.details.R.layout.widget_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGraphicBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      id = com.renvovia.details.R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.renvovia.details.R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // The nested bind runs only after vTopLine is known to exist. Any exception it throws passes
      // straight out of this method, so this method's missing-ID message covers only the vTopLine
      // view itself.
      GoodsDetailsWidgetSplitSpaceBinding binding_vTopLine = GoodsDetailsWidgetSplitSpaceBinding.bind(vTopLine);

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new WidgetGraphicBinding((ConstraintLayout) rootView, ivPicture, tvTitle,
          binding_vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
