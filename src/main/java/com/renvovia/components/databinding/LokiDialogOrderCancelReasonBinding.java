/*
 * Wraps the loki_dialog_order_cancel_reason layout, exposing a ConstraintLayout root and seven
 * required children: a primary button, a close ImageButton, a RelativeLayout title bar, two
 * RecyclerViews, a separator View and a title TextView. inflate creates the view tree from the
 * layout resource and passes its root to bind; bind can also take a root that was inflated
 * elsewhere. Fields are final and set once in the private constructor, which only bind calls.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.components.R;

public final class LokiDialogOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenvoviaPrimaryButton btnSubmit;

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

  private LokiDialogOrderCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenvoviaPrimaryButton btnSubmit, @NonNull ImageButton ibClose,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvReasons,
      @NonNull RecyclerView rvReminders, @NonNull View separatorBottom, @NonNull TextView tvTitle) {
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
  public static LokiDialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiDialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loki_dialog_order_cancel_reason, parent, false);
    // Attaching requires a non-null parent; with parent null and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiDialogOrderCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from btn_submit to tv_title, and the first miss stops the
    // search, so only the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.btn_submit;
      RenvoviaPrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_reasons;
      // Both RecyclerViews are kept as plain references; nothing in this class sets an adapter or
      // layout manager on them.
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.rv_reminders;
      RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvReminders == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means the layout's root element must be that class or a
      // subclass.
      return new LokiDialogOrderCancelReasonBinding((ConstraintLayout) rootView, btnSubmit, ibClose,
          rlTitleBar, rvReasons, rvReminders, separatorBottom, tvTitle);
    }
    // Reached only after a break, with id naming the view that was not found; getResourceName can
    // itself throw NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
