/*
 * Binds the faqs_category_list_activity layout, a LinearLayout root, to an included toolbar, a
 * categories RecyclerView, a status bar view and a contact-service text view. bind finds the
 * include by id and wraps it in its own IncludeToolbarBinding, then resolves the remaining
 * children; the toolbar binding and the three views are stored together only when every lookup
 * succeeds. getRoot returns the root that a screen would set as its content view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class FaqsCategoryListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included toolbar layout rather than the raw view, so toolbar
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Kept as a plain View; bind only checks that a view with this id exists, not its type.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvContactService;

  private FaqsCategoryListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull RecyclerView rvCategories,
      @NonNull View statusBar, @NonNull TextView tvContactService) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.rvCategories = rvCategories;
    this.statusBar = statusBar;
    this.tvContactService = tvContactService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsCategoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsCategoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching, when requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.faqs_category_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsCategoryListActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a miss can report its name.
    int id;
    missingId: {
      id = R.id.rl_toolbar;
      // The include is looked up as a plain View because IncludeToolbarBinding.bind expects the
      // included layout's root.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the other lookups run, so a later miss throws and the
      // nested binding is discarded with the rest.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the layout's root element must be of that type.
      return new FaqsCategoryListActivityBinding((LinearLayout) rootView, binding_rlToolbar,
          rvCategories, statusBar, tvContactService);
    }
    // id names whichever lookup failed last, from rl_toolbar through tv_contact_service, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
