/*
 * Binds the activity_delete_account layout to typed fields for its apply button, content frame,
 * included toolbar, splitBottom view and status bar. Both inflate overloads end in bind, which
 * looks up each view by id in a fixed order. It then either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View splitBottom;

  @NonNull
  public final View statusBar;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull FrameLayout flContent, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View splitBottom, @NonNull View statusBar) {
    // Only bind reaches this private constructor, after every lookup has succeeded, so no field is
    // null.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.flContent = flContent;
    this.rlToolbar = rlToolbar;
    this.splitBottom = splitBottom;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root itself; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // the single throw below can report it.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The toolbar is bound from its own root only after that root was found, so a missing
      // toolbar is reported under rlToolbar.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.splitBottom;
      View splitBottom = ViewBindings.findChildViewById(rootView, id);
      if (splitBottom == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnApply, flContent,
          binding_rlToolbar, splitBottom, statusBar);
    }
    // For example, if only splitBottom is absent, id holds R.id.splitBottom and the message ends
    // with its full resource name in package:id/splitBottom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
