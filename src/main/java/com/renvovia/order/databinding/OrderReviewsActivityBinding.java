/*
 * Binds the reviews screen layout, with a submit button, a recycler view, an included toolbar, a
 * status bar view and a bottom line in a ConstraintLayout root. bind checks five ids in order. For
 * the toolbar it wraps the found view in its own IncludeToolbarBinding, so callers reach toolbar
 * children through that nested binding rather than through a raw view. Both inflate overloads
 * return through bind.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.order.R;

public final class OrderReviewsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding, not a View; the toolbar's own root and children are reached through
   * it.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View viewLineBottom;

  private OrderReviewsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recyclerView,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull View statusBar,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets layout params be built from it while the
    // addView below decides attachment, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_reviews_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The nested binding is built before status_bar and view_line_bottom are checked, so any
      // exception thrown inside it surfaces ahead of a missing-view error for those two later ids.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only after all five ids resolved; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new OrderReviewsActivityBinding((ConstraintLayout) rootView, btnSubmit, recyclerView,
          binding_rlToolbar, statusBar, viewLineBottom);
    }
    // id still holds the value set just before the failing lookup, so this name matches the child
    // that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
