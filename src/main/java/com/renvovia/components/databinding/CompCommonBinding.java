/*
 * Holds direct references to a LinearLayout root and its three children, found by id: a left and a
 * right LinearLayout and a Space. The inflate overloads build the layout and hand its root to
 * bind, which looks up each child in turn and fails on the first missing id.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeftSpace;

  @NonNull
  public final LinearLayout llRightSpace;

  @NonNull
  public final Space spaceView;

  private CompCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeftSpace,
      @NonNull LinearLayout llRightSpace, @NonNull Space spaceView) {
    this.rootView = rootView;
    this.llLeftSpace = llLeftSpace;
    this.llRightSpace = llRightSpace;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters; attaching is
    // done by addView when asked, and the view is bound the same way in both cases.
    View root = inflater.inflate(R.layout.comp_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out with id still holding the failing view's id,
    // which the code after the block turns into a readable resource name for the exception
    // message.
    missingId: {
      id = R.id.ll_left_space;
      LinearLayout llLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (llLeftSpace == null) {
        break missingId;
      }

      id = R.id.ll_right_space;
      LinearLayout llRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (llRightSpace == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new CompCommonBinding((LinearLayout) rootView, llLeftSpace, llRightSpace, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
