/*
 * Wraps the address selection screen's layout so its views are reached through one object. Both
 * inflate overloads build the tree from R.layout.address_select_activity and pass it to bind. bind
 * looks up each required child by id, stops at the first one absent, and otherwise stores every
 * view in a final public field. The toolbar is held as its own IncludeToolbarBinding rather than a
 * raw view, and rlRoot is the root itself.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class AddressSelectActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Holds the object returned by IncludeToolbarBinding.bind for the toolbar view, so the toolbar's
   * own children are reached through this nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  private AddressSelectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAddress, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRoot, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that parent can supply layout params, but never attaches here;
    // addView below does that. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.address_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddAddress;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlRoot is the root cast to RelativeLayout, so it is the same object getRoot returns. A
      // root of any other class throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new AddressSelectActivityBinding((RelativeLayout) rootView, btnAddAddress,
          recyclerView, rlRoot, binding_rlToolbar, statusBar);
    }
    // Example: if btnAddAddress is found but recyclerView is not, id still holds R.id.recyclerView
    // at the break. The message then names that view, and rlToolbar and statusBar are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
