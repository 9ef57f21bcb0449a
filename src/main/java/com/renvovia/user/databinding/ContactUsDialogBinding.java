/*
 * Binds the contact-us dialog content from R.layout.contact_us_dialog, whose root is a
 * ConstraintLayout. inflate builds the views and calls bind. bind checks ivClose, lineSplit,
 * recyclerView and rlTitleBar in that order and throws a NullPointerException naming the first one
 * absent. Otherwise it returns a binding that holds all four views plus the root.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class ContactUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  private ContactUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull View lineSplit, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitleBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineSplit = lineSplit;
    this.recyclerView = recyclerView;
    this.rlTitleBar = rlTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so a container supplies no layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.contact_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineSplit;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      // The result is assigned to RelativeLayout, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id path.
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found.
      return new ContactUsDialogBinding((ConstraintLayout) rootView, ivClose, lineSplit,
          recyclerView, rlTitleBar);
    }
    // Example: with ivClose present and lineSplit absent, id stays at R.id.lineSplit and the
    // message names it. recyclerView and rlTitleBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
