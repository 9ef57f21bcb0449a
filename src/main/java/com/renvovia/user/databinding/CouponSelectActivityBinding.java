/*
 * Gives typed access to the views of the coupon_select_activity layout, including the included
 * toolbar. inflate creates the layout and hands its root to bind. bind finds the apply and confirm
 * buttons, search field, bottom line, apply container, list, toolbar and status bar in that order,
 * and casts the root for rlRoot along the way. The first child not found ends the search with a
 * NullPointerException that names its resource. Otherwise all views go to the private constructor
 * as final fields.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class CouponSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditTextSuper etToolbarSearch;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, produced by the cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  /**
   * Binding for the included toolbar layout, not a View; its own children are reached through this
   * object.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  private CouponSelectActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnConfirm, @NonNull EditTextSuper etToolbarSearch,
      @NonNull View lineBottom, @NonNull LinearLayout llApply, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlRoot, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnConfirm = btnConfirm;
    this.etToolbarSearch = etToolbarSearch;
    this.lineBottom = lineBottom;
    this.llApply = llApply;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so the parent only shapes layout parameters. addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSelectActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the current step; after a break it is the first required child that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_toolbar_search;
      EditTextSuper etToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (etToolbarSearch == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout passes the first six
      // checks and then throws ClassCastException here, before the toolbar is searched.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding so the toolbar's children become
      // fields of rlToolbar.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views.
      return new CouponSelectActivityBinding((ConstraintLayout) rootView, btnApply, btnConfirm,
          etToolbarSearch, lineBottom, llApply, recyclerView, rlRoot, binding_rlToolbar, statusBar);
    }
    // If only statusBar is absent, every earlier step succeeds and the message ends with a name of
    // the form package:id/statusBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
