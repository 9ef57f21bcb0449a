/*
 * Binds one status step layout, view_order_status_process: a ConstraintLayout holding two icons,
 * title, description and date texts, and a line view. inflate creates the view and calls bind,
 * which looks up the six children in order and returns a holder only when all are present.
 * Otherwise bind throws a NullPointerException naming the first id it did not find. The holder
 * keeps only these references, so callers can set images, texts and line visibility per step
 * without their own lookups.
 */
package com.renvovia.order.databinding;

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

import com.renvovia.order.R;

public final class ViewOrderStatusProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final ImageView ivStepIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Bound as a plain View, so only generic properties such as visibility, color or background can
   * be changed through it.
   */
  @NonNull
  public final View vStepLine;

  /**
   * Private so a holder exists only after bind has found all six children; arguments must stay in
   * the same order as in the call at the end of bind.
   */
  private ViewOrderStatusProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSecondIcon, @NonNull ImageView ivStepIcon, @NonNull TextView tvDate,
      @NonNull TextView tvStepDescription, @NonNull TextView tvStepTitle, @NonNull View vStepLine) {
    this.rootView = rootView;
    this.ivSecondIcon = ivSecondIcon;
    this.ivStepIcon = ivStepIcon;
    this.tvDate = tvDate;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
    this.vStepLine = vStepLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStatusProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStatusProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view joins it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.view_order_status_process, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStatusProcessBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before each search so that a null result breaks out with id still naming
      // the missing view. For example, if v_step_line is absent, the first five lookups pass and
      // the message names v_step_line.
      id = R.id.iv_second_icon;
      ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      id = R.id.iv_step_icon;
      ImageView ivStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_step_description;
      TextView tvStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescription == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.v_step_line;
      View vStepLine = ViewBindings.findChildViewById(rootView, id);
      if (vStepLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException after every lookup has succeeded.
      return new ViewOrderStatusProcessBinding((ConstraintLayout) rootView, ivSecondIcon, ivStepIcon,
          tvDate, tvStepDescription, tvStepTitle, vStepLine);
    }
    // Runs only after a break, turning the numeric id into its resource name so the exception says
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
