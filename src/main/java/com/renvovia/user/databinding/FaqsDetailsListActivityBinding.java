/*
 * Binds the faqs_details_list_activity layout, a NestedScrollView root, to an included toolbar, a
 * details RecyclerView, a status bar view and a contact-service text view. bind wraps the include
 * in its own IncludeToolbarBinding and then resolves the remaining children, storing everything
 * only when each lookup succeeds. Because the root is a NestedScrollView, getRoot returns that
 * scroll container, not a LinearLayout.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class FaqsDetailsListActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Stores the nested toolbar binding, so toolbar children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final RecyclerView rvDetails;

  /**
   * Plain View; only its presence is checked, not its type.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvContactService;

  private FaqsDetailsListActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull RecyclerView rvDetails,
      @NonNull View statusBar, @NonNull TextView tvContactService) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.rvDetails = rvDetails;
    this.statusBar = statusBar;
    this.tvContactService = tvContactService;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsDetailsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsDetailsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NestedScrollView root is returned for binding; attaching, when
    // asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.faqs_details_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsDetailsListActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a miss can report its name.
    int id;
    missingId: {
      id = R.id.rl_toolbar;
      // Found as a plain View because it is the root of the included toolbar layout that
      // IncludeToolbarBinding.bind receives.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups; if one of them fails afterwards, the exception
      // discards this nested binding along with the rest.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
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

      // Casts the root to NestedScrollView; a layout with a different root type throws
      // ClassCastException.
      return new FaqsDetailsListActivityBinding((NestedScrollView) rootView, binding_rlToolbar,
          rvDetails, statusBar, tvContactService);
    }
    // id holds the view that was not found, from rl_toolbar to tv_contact_service, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
