/*
 * Binds the address_manager_activity layout: an add button, a RecyclerView, a status bar view and
 * an included toolbar, whose own views are bound through IncludeToolbarBinding. inflate produces
 * the layout root and passes it to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one that is absent. The root serves both as rootView and
 * as rlRoot, so the two refer to the same object.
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

public final class AddressManagerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the view returned by getRoot; there is no separate lookup for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  private AddressManagerActivityBinding(@NonNull RelativeLayout rootView,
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
  public static AddressManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManagerActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of the wrong type throws ClassCastException
      // before the toolbar or the status bar is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      // Looked up as a plain View because only its presence is tested here.
      // IncludeToolbarBinding.bind then binds the toolbar's own views from it.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new AddressManagerActivityBinding((RelativeLayout) rootView, btnAddAddress,
          recyclerView, rlRoot, binding_rlToolbar, statusBar);
    }
    // For example, if status_bar is missing, id still equals R.id.status_bar when the block is
    // left, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
