/*
 * Binds the views of the dialog_order_cancel_reason layout: a submit button, a close button, a
 * title bar, a title text, a bottom separator and two RecyclerViews for reasons and reminders.
 * inflate builds the tree and passes it to bind. bind resolves seven ids in a fixed order and
 * builds the binding from the ConstraintLayout root only after every one of them resolves. The
 * RecyclerViews are exposed as bare views; nothing here sets their adapters or layout managers.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class DialogOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogOrderCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageButton ibClose, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvReasons, @NonNull RecyclerView rvReminders,
      @NonNull View separatorBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ibClose = ibClose;
    this.rlTitleBar = rlTitleBar;
    this.rvReasons = rvReasons;
    this.rvReminders = rvReminders;
    this.separatorBottom = separatorBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches here, so the value passed to
    // bind is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_order_cancel_reason, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // If btnSubmit, ibClose and rlTitleBar resolve but rvReasons does not, id is R.id.rvReasons
    // when the break fires, and rvReminders, separator_bottom and tv_title are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.rvReminders;
      RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvReminders == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      // separator_bottom is bound as a plain View, so a view of any class under that id passes.
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogOrderCancelReasonBinding((ConstraintLayout) rootView, btnSubmit, ibClose,
          rlTitleBar, rvReasons, rvReminders, separatorBottom, tvTitle);
    }
    // Builds the message from the id left by the break, giving its full resource name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
